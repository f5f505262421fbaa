/*
 * Binds the five named child views of fragment_gift_list_horizontal, whose root is a FrameLayout,
 * to final public fields. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order, stops at the first one absent, and either builds the binding or
 * throws. A binding object therefore only exists with every field non-null, so callers can use the
 * fields without checks.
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

public final class FragmentGiftListHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ViewPager giftListPage;

  @NonNull
  public final TextView goDialTv;

  @NonNull
  public final UIndicator pageIndicatorView;

  private FragmentGiftListHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull ViewPager giftListPage, @NonNull TextView goDialTv,
      @NonNull UIndicator pageIndicatorView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.giftListPage = giftListPage;
    this.goDialTv = goDialTv;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached here.
    // attachToParent then decides whether addView adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    missingId: {
      // content_layout and empty_layout come from cn.talrolor.justmi.R, the rest from com.dorredor.R.
      // findViewById matches only the integer, which must equal the id the layout assigned.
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

      id = R.id.gift_list_page;
      ViewPager giftListPage = rootView.findViewById(id);
      if (giftListPage == null) {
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

      // The cast throws ClassCastException if rootView is not a FrameLayout, as when bind is given
      // some other view.
      return new FragmentGiftListHorizontalBinding((FrameLayout) rootView, contentLayout,
          emptyLayout, giftListPage, goDialTv, pageIndicatorView);
    }
    // getResourceName turns the integer back into a package:type/name string for the message. An
    // id that no resource table knows makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
