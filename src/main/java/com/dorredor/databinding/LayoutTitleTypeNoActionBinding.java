/*
 * Binds the layout_title_type_no_action layout, an AppBarLayout holding a back ImageView, a title
 * TextView and a divider View, to final fields. Both inflate overloads end in bind, which resolves
 * the three children in order and throws a NullPointerException naming the first missing id. On
 * success the root is stored twice, as the private root and as titleView.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutTitleTypeNoActionBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  /**
   * This field is held as a plain View, so bind does no cast and accepts any view type whose id is
   * title_divider_view.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final AppBarLayout titleView;

  private LayoutTitleTypeNoActionBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView titleBack, @NonNull TextView titleContent,
      @NonNull View titleDividerView, @NonNull AppBarLayout titleView) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.titleDividerView = titleDividerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTypeNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTypeNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_type_no_action, parent, false);
    if (attachToParent) {
      // The root is added only after it has been inflated detached. A null parent with
      // attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTypeNoActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first missing one is reported. titleBack's id is read
    // from cn.talrolor.justmi.R.
    missingId: {
      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = (ImageView) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = rootView.findViewById(id);
      if (titleDividerView == null) {
        break missingId;
      }

      // This is the root cast, and a root that is not an AppBarLayout fails here with
      // ClassCastException, even though all three lookups passed.
      AppBarLayout titleView = (AppBarLayout) rootView;

      return new LayoutTitleTypeNoActionBinding((AppBarLayout) rootView, titleBack, titleContent,
          titleDividerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
