/*
 * Wraps the fragment_my_union_layout layout in a binding with a NestedScrollView root. bind looks
 * up the same seven ids in the same order as the manager binding, though here they are resolved
 * inside this layout. inflate builds the view tree and passes its root to bind. Only when every id
 * is found is an instance created, and the first id that matches no view becomes a
 * NullPointerException naming it.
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

public final class FragmentMyUnionLayoutBinding implements ViewBinding {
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
   * Called solely from bind once every child is non-null; arguments of the same type must stay in
   * field order or views would be bound to the wrong fields.
   */
  private FragmentMyUnionLayoutBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentMyUnionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent only supplies layout
    // params, and addView does the attaching, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_my_union_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The break at the first missing view skips every later lookup, so a layout lacking both
    // empty_tv and user_layout reports only empty_tv.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // This id belongs to cn.talrolor.justmi.R rather than com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recyclerView;
      // Assigning to a RecyclerView local casts the result, so a view of another class with this
      // id throws ClassCastException.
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

      // The root cast fails with ClassCastException if bind was given anything other than a
      // NestedScrollView.
      return new FragmentMyUnionLayoutBinding((NestedScrollView) rootView, emptyTv, recyclerView,
          ruleTitleTv, ruleTv, userLayout, userNameTv, userPhotoIv);
    }
    // Only reachable via a break, so id names the first missing view; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
