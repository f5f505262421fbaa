/*
 * Wraps the fragment_my_manager_layout layout in a binding whose root is a NestedScrollView.
 * inflate inflates it and hands the root to bind, which resolves seven children by id, one after
 * another. The binding is built only when every child is found, and the first absent id ends
 * binding with a NullPointerException naming it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentMyManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleTitleTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  /**
   * Only bind calls this, after all seven lookups succeeded; five of the arguments are TextView or
   * LinearLayout, so their order must match the field order.
   */
  private FragmentMyManagerLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emptyTv, @NonNull RecyclerView recyclerView, @NonNull TextView ruleTitleTv,
      @NonNull TextView ruleTv, @NonNull LinearLayout userLayout, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.ruleTitleTv = ruleTitleTv;
    this.ruleTv = ruleTv;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyManagerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null: if both rule_tv and user_photo_iv were missing, only rule_tv
    // would be reported.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // The RecyclerView id is read from cn.talrolor.justmi.R, not com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recyclerView;
      // The assignment casts the found view, so the element with this id must be a RecyclerView or
      // a subclass of it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule_title_tv;
      TextView ruleTitleTv = rootView.findViewById(id);
      if (ruleTitleTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // NestedScrollView.
      return new FragmentMyManagerLayoutBinding((NestedScrollView) rootView, emptyTv, recyclerView,
          ruleTitleTv, ruleTv, userLayout, userNameTv, userPhotoIv);
    }
    // id still holds the failed lookup's id; getResourceName resolves it to a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
