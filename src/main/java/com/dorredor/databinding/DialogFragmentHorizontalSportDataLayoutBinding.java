/*
 * Binds the dialog_fragment_horizontal_sport_data_layout resource, whose root is a FrameLayout
 * with no required children. bind therefore only checks the root and casts it; there are no child
 * lookups.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Both fields refer to the same FrameLayout.
 */
public final class DialogFragmentHorizontalSportDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private DialogFragmentHorizontalSportDataLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFragmentHorizontalSportDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHorizontalSportDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_horizontal_sport_data_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHorizontalSportDataLayoutBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly, because there is no child lookup that would otherwise
    // dereference rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;
    // The same object goes into both fields, so binding.rootView == binding.getRoot().
    return new DialogFragmentHorizontalSportDataLayoutBinding(rootLayout, rootLayout);
  }
}
