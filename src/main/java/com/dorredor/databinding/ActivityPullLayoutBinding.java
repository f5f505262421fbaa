/*
 * Binds the activity_pull_layout layout, whose LinearLayout root holds a FrameLayout content area
 * and a VerticalViewPager. inflate inflates the layout and delegates to bind, which looks both up
 * by id. bind throws a NullPointerException naming the first one absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.VerticalViewPager;

public final class ActivityPullLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  /**
   * Reached only from bind, after both child views have been found.
   */
  private ActivityPullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below instead of by the inflater; with attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pull_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // contentLayout is checked before verticalViewPager, so when both are missing the message
    // names content_layout.
    missingId: {
      id = cn.talrolor.justmi.R.id.content_layout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.verticalViewPager;
      VerticalViewPager verticalViewPager = (VerticalViewPager) rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ActivityPullLayoutBinding((LinearLayout) rootView, contentLayout,
          verticalViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
