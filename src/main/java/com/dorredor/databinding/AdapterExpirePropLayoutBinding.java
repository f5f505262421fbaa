/*
 * Wraps the adapter_expire_prop_layout layout, whose ConstraintLayout root is the only view
 * exposed. Its bind looks up no children, so the only checks are a null test and a cast.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterExpirePropLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterExpirePropLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpirePropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpirePropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_expire_prop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpirePropLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no id lookup here to fail. An explicit null check gives
    // a named NullPointerException instead of one raised later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new AdapterExpirePropLayoutBinding((ConstraintLayout) rootView);
  }
}
