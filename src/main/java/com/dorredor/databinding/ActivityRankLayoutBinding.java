/*
 * Binds the rank screen layout: a LinearLayout root holding a back image, a MagicIndicator, a
 * TabLayout, a title LinearLayout and a ViewPager. inflate loads activity_rank_layout and passes
 * the root to bind. bind resolves the five children one by one and stops at the first missing ID
 * with a NullPointerException that carries its resource name. Views are held in final fields and
 * never looked up again.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull MagicIndicator magicindicator, @NonNull TabLayout tablayout,
      @NonNull LinearLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.magicindicator = magicindicator;
    this.tablayout = tablayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root. When attaching
    // is wanted, it is done by the addView call below instead.
    View root = inflater.inflate(R.layout.activity_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call and lands on the error path, with id
    // still holding the ID that was not found. For example, a layout without view_pager fails only
    // after the first four lookups have succeeded.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Resolved through cn.talrolor.justmi.R, unlike the other IDs in this method.
      id = cn.talrolor.justmi.R.id.magicindicator;
      MagicIndicator magicindicator = rootView.findViewById(id);
      if (magicindicator == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new ActivityRankLayoutBinding((LinearLayout) rootView, imgBack, magicindicator,
          tablayout, titleLayout, viewPager);
    }
    // Builds the error message from the resource name of the failed ID, not from its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
