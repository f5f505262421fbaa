/*
 * Binds the layout_title_type_text_action layout, an AppBarLayout root with a CheckedTextView
 * action, a back ImageView, a title TextView and a divider View. inflate builds the tree and
 * passes it to bind, which looks up the four children in field order. id is set before each
 * lookup, so a null result breaks out of the labelled block and the shared exception reports that
 * id by resource name. The titleAction and titleBack ids come from cn.talrolor.justmi.R, and the
 * rest come from com.dorredor.R.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutTitleTypeTextActionBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The action is a CheckedTextView, so it carries a checked state as well as text, and bind casts
   * whatever view has this id to that type.
   */
  @NonNull
  public final CheckedTextView titleAction;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final AppBarLayout titleView;

  private LayoutTitleTypeTextActionBinding(@NonNull AppBarLayout rootView,
      @NonNull CheckedTextView titleAction, @NonNull ImageView titleBack,
      @NonNull TextView titleContent, @NonNull View titleDividerView,
      @NonNull AppBarLayout titleView) {
    this.rootView = rootView;
    this.titleAction = titleAction;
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
  public static LayoutTitleTypeTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTypeTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so parent only supplies layout
    // params and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_title_type_text_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTypeTextActionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if titleAction and titleBack
    // resolve but titleContent is absent, id equals R.id.titleContent and the message names that
    // resource.
    missingId: {
      id = cn.talrolor.justmi.R.id.titleAction;
      CheckedTextView titleAction = (CheckedTextView) rootView.findViewById(id);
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

      id = R.id.title_divider_view;
      View titleDividerView = rootView.findViewById(id);
      if (titleDividerView == null) {
        break missingId;
      }

      AppBarLayout titleView = (AppBarLayout) rootView;

      return new LayoutTitleTypeTextActionBinding((AppBarLayout) rootView, titleAction, titleBack,
          titleContent, titleDividerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
