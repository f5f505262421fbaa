/*
 * Binds match_live_tab_viewpager_layout, a LinearLayout root holding a TabLayout and a ViewPager,
 * to typed fields. Inflation goes through bind, which looks up the two child ids in order and
 * throws naming the first one it cannot find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.google.android.material.tabs.TabLayout;

public final class MatchLiveTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final LinearLayout pullVerticalMatchBottomlayout;

  @NonNull
  public final TabLayout vmTablayout;

  @NonNull
  public final ViewPager vmViewpager;

  private MatchLiveTabViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pullVerticalMatchBottomlayout, @NonNull TabLayout vmTablayout,
      @NonNull ViewPager vmViewpager) {
    this.rootView = rootView;
    this.pullVerticalMatchBottomlayout = pullVerticalMatchBottomlayout;
    this.vmTablayout = vmTablayout;
    this.vmViewpager = vmViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLiveTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLiveTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params and the root, not parent, is
    // what gets bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_live_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLiveTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself without a lookup, so it cannot trigger the missing-id path. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout pullVerticalMatchBottomlayout = (LinearLayout) rootView;

      // id tracks the lookup in progress, so the message after the block names the absent view,
      // for example vm_viewpager when only the tab layout is present.
      id = R.id.vm_tablayout;
      TabLayout vmTablayout = rootView.findViewById(id);
      if (vmTablayout == null) {
        break missingId;
      }

      id = R.id.vm_viewpager;
      ViewPager vmViewpager = rootView.findViewById(id);
      if (vmViewpager == null) {
        break missingId;
      }

      return new MatchLiveTabViewpagerLayoutBinding((LinearLayout) rootView,
          pullVerticalMatchBottomlayout, vmTablayout, vmViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
