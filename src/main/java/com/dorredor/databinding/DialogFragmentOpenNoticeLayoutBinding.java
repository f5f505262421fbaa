/*
 * Binds the open-notice dialog layout's three TextViews to fields under a FrameLayout root.
 * inflate builds the tree from dialog_fragment_open_notice_layout and delegates to bind, which
 * checks that each view exists before building the binding and otherwise throws naming the missing
 * view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentOpenNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView tipTv;

  private DialogFragmentOpenNoticeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView closeTv, @NonNull TextView openTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.openTv = openTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpenNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpenNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the layout root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_open_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpenNoticeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // Lookups run close_tv, then open_tv, then tip_tv. The first one not found breaks out with id
    // still naming it.
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new DialogFragmentOpenNoticeLayoutBinding((FrameLayout) rootView, closeTv, openTv,
          tipTv);
    }
    // For example, if close_tv is found but open_tv is missing, the resource name of open_tv goes
    // into the exception message and tip_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
