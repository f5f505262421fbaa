/*
 * Binds dialog_fragment_contribute_list_layout, a LinearLayout root holding flContentLayout and
 * titleTv, to a binding object. bind looks up the two child ids in order and throws a
 * NullPointerException naming the first one missing. Otherwise it stores the root twice: once in
 * the private rootView_ behind getRoot, and once in the public rootView field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentContributeListLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; bind
   * passes the same object to both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flContentLayout;

  /**
   * Holds the same LinearLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  private DialogFragmentContributeListLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flContentLayout, @NonNull LinearLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.flContentLayout = flContentLayout;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFragmentContributeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentContributeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_contribute_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentContributeListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = rootView.findViewById(id);
      if (flContentLayout == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before title_tv is ever checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogFragmentContributeListLayoutBinding(rootLayout,
          flContentLayout, rootLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
