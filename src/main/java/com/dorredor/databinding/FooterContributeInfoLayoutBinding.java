/*
 * Wraps footer_contribute_info_layout and exposes only its RelativeLayout root, since the binding
 * has no child fields. inflate creates the view, optionally attaches it, and passes it to bind,
 * which just checks for null and casts.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FooterContributeInfoLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private FooterContributeInfoLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterContributeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterContributeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.footer_contribute_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterContributeInfoLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked here; a root that is
    // not a RelativeLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterContributeInfoLayoutBinding((RelativeLayout) rootView);
  }
}
