/*
 * Wraps the recharge help layout, which exposes no child views through this class, only its
 * LinearLayout root. inflate loads activity_recharge_help_layout, and bind just checks and casts
 * the view it is given.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityRechargeHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRechargeHelpLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the new root, which is what bind casts.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_recharge_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeHelpLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen. A root that is not a LinearLayout throws a ClassCastException here.
    return new ActivityRechargeHelpLayoutBinding((LinearLayout) rootView);
  }
}
