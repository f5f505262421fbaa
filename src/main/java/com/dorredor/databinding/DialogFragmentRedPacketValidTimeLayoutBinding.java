/*
 * Binds a dialog layout whose RelativeLayout root holds a single RecyclerView, exposed as
 * recyclerView. inflate builds the layout unattached, optionally adds it to a parent, then calls
 * bind, which throws if the list is not found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentRedPacketValidTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentRedPacketValidTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRedPacketValidTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRedPacketValidTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching through addView keeps the inflated
    // root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_red_packet_valid_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRedPacketValidTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up through cn.talrolor.justmi.R rather than com.dorredor.R. If this id is not the one in the
      // inflated layout, bind throws NullPointerException naming it.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown.
      return new DialogFragmentRedPacketValidTimeLayoutBinding((RelativeLayout) rootView,
          recyclerView);
    }
    // The message carries the full resource name of the id that was not found, here always the
    // list's id, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
