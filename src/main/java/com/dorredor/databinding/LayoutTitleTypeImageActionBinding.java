/*
 * Binds the layout_title_type_image_action layout, an AppBarLayout root with back and action
 * ImageViews and a title TextView, to final fields. inflate builds the tree and passes it to bind,
 * which checks the three children one at a time. On the first null, bind turns that id into its
 * resource name and throws a NullPointerException rather than return a partial binding.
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

public final class LayoutTitleTypeImageActionBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView titleAction;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  /**
   * titleView and rootView hold the same AppBarLayout, because bind casts the root for both.
   */
  @NonNull
  public final AppBarLayout titleView;

  private LayoutTitleTypeImageActionBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView titleAction, @NonNull ImageView titleBack, @NonNull TextView titleContent,
      @NonNull AppBarLayout titleView) {
    this.rootView = rootView;
    this.titleAction = titleAction;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTypeImageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTypeImageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is then added
    // with addView when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_title_type_image_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTypeImageActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception below names the first missing view.
    // titleAction and titleBack ids come from cn.talrolor.justmi.R, titleContent from com.dorredor.R.
    missingId: {
      id = cn.talrolor.justmi.R.id.titleAction;
      ImageView titleAction = (ImageView) rootView.findViewById(id);
      if (titleAction == null) {
        break missingId;
      }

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

      // The root must itself be an AppBarLayout, or this cast fails with ClassCastException after
      // all three lookups have passed.
      AppBarLayout titleView = (AppBarLayout) rootView;

      return new LayoutTitleTypeImageActionBinding((AppBarLayout) rootView, titleAction, titleBack,
          titleContent, titleView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
