/*
 * Binds the room manager dialog layout: a LinearLayout root with a count text view, a RecyclerView
 * and a save text view. The root is exposed twice, as getRoot() through the private rootView_ and
 * as the public field rootView, and bind passes the same cast view for both. bind looks up
 * count_tv, the list and save_tv in that order and throws naming the first absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentRoomManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView saveTv;

  private DialogFragmentRoomManagerLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView countTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull TextView saveTv) {
    this.rootView_ = rootView_;
    this.countTv = countTv;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFragmentRoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_room_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRoomManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // Uses cn.talrolor.justmi.R while the other ids come from com.dorredor.R. The id must match the
      // inflated layout or bind throws.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before save_tv is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even if save_tv is also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      return new DialogFragmentRoomManagerLayoutBinding((LinearLayout) rootView, countTv,
          recyclerView, rootView1, saveTv);
    }
    // id still holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
