/*
 * Gives typed access to a MagicIndicator and a ViewPager under the LinearLayout root of
 * activity_cover_update_layout. Both inflate overloads load the layout and call bind. bind
 * requires both ids to be present and otherwise throws with the missing one's resource name.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCoverUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCoverUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicindicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.magicindicator = magicindicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the LinearLayout itself. Any attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cover_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = cn.talrolor.justmi.R.id.magicindicator;
      MagicIndicator magicindicator = rootView.findViewById(id);
      if (magicindicator == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // magicindicator is checked first, so if both views are absent only magicindicator is named.
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCoverUpdateLayoutBinding((LinearLayout) rootView, magicindicator,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
