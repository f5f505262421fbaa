/*
 * Binds dialog_red_packet_withdraw_layout, whose LinearLayout root holds one TextView, know. bind
 * is the single place where the view is looked up; both inflate overloads call it after inflation
 * and optional attachment.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogRedPacketWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView know;

  private DialogRedPacketWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView know) {
    this.rootView = rootView;
    this.know = know;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout parameters here.
    View root = inflater.inflate(R.layout.dialog_red_packet_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketWithdrawLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.know;
      // A null result means no view with this id exists in the tree, which sends control to the
      // error below with id set to R.id.know.
      TextView know = rootView.findViewById(id);
      if (know == null) {
        break missingId;
      }

      // Returns only after know is found; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new DialogRedPacketWithdrawLayoutBinding((LinearLayout) rootView, know);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
