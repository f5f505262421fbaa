/*
 * Wraps fragment_give_gift_layout, a LinearLayout root holding a UIndicator and a ViewPager, in a
 * binding object. inflate builds the views and calls bind, which finds both children by id and
 * returns a binding only when both exist. If one is absent, bind throws with that view's resource
 * name.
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
import com.dorredor.views.UIndicator;

public final class FragmentGiveGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIndicator pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGiveGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UIndicator pageIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding with addView afterwards gives the root the
    // parent's layout params either way. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_give_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveGiftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // pageIndicatorView is checked before viewPager, so if both are missing the message names
      // pageIndicatorView.
      id = R.id.pageIndicatorView;
      UIndicator pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentGiveGiftLayoutBinding((LinearLayout) rootView, pageIndicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
