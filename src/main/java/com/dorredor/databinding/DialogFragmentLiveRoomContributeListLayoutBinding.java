/*
 * Wraps the live room contribute list dialog layout and holds typed references to its magic
 * indicator, tab bottom line view, top tab layout and view pager. Both inflate overloads delegate
 * to bind, which looks the four children up by id under the root and builds the binding only once
 * every lookup has returned a view. A failed lookup ends in a NullPointerException naming the
 * missing id, so callers never receive a binding with null fields.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentLiveRoomContributeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View tabBottomLineView;

  @NonNull
  public final RelativeLayout topTabLayout;

  @NonNull
  public final ViewPager viewpager;

  private DialogFragmentLiveRoomContributeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull View tabBottomLineView,
      @NonNull RelativeLayout topTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tabBottomLineView = tabBottomLineView;
    this.topTabLayout = topTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveRoomContributeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveRoomContributeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView call so the
    // returned root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_live_room_contribute_list_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order magicIndicator, tab_bottom_line_view, top_tab_layout, viewpager.
   * On the first null the labeled block is left with id still holding that lookup, so a layout
   * lacking only the pager reaches the throw with the viewpager id.
   */
  @NonNull
  public static DialogFragmentLiveRoomContributeListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tab_bottom_line_view;
      View tabBottomLineView = rootView.findViewById(id);
      if (tabBottomLineView == null) {
        break missingId;
      }

      id = R.id.top_tab_layout;
      RelativeLayout topTabLayout = rootView.findViewById(id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all four children were found; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new DialogFragmentLiveRoomContributeListLayoutBinding((LinearLayout) rootView,
          magicIndicator, tabBottomLineView, topTabLayout, viewpager);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
