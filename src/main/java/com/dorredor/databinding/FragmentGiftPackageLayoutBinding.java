/*
 * Holds the views of fragment_gift_package_layout: a FrameLayout root with two LinearLayouts, a
 * TextView, a UIndicator and a ViewPager. inflate builds the tree from the layout and passes its
 * root to bind. bind fetches the five children by id in declaration order and constructs the
 * binding only when all are found. The fields are final and set once in the private constructor,
 * so the only ways to get an instance are inflate and bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.views.UIndicator;

public final class FragmentGiftPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView goDialTv;

  @NonNull
  public final UIndicator pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGiftPackageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull TextView goDialTv, @NonNull UIndicator pageIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.goDialTv = goDialTv;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. With parent null and
    // attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPackageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this block on null, and the lookups after the missing one are
    // skipped. The exception below reports only that first missing id.
    missingId: {
      // This id and empty_layout's come from cn.talrolor.justmi.R. The other three come from
      // com.dorredor.R.
      id = cn.talrolor.justmi.R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.go_dial_tv;
      TextView goDialTv = rootView.findViewById(id);
      if (goDialTv == null) {
        break missingId;
      }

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

      return new FragmentGiftPackageLayoutBinding((FrameLayout) rootView, contentLayout,
          emptyLayout, goDialTv, pageIndicatorView, viewPager);
    }
    // This line is reached only through a break, and id then holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
