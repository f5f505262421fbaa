/*
 * Binds the views of a GiftPackageFragment layout onto the fragment's fields and routes clicks on
 * two of them to its onClick, then undoes all of it in unbind. The constructor looks up each
 * required view in the source view and fails if one is missing. It keeps both click views in
 * fields so that unbind can detach their listeners later.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.UIndicator;

public class GiftPackageFragment_ViewBinding implements Unbinder {
  private GiftPackageFragment target;

  private View emptyLayoutClickView;

  private View goDialTvClickView;

  public GiftPackageFragment_ViewBinding(final GiftPackageFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", UIndicator.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.empty_layout, "field 'mEmptyLayout' and method 'onClick'");
    target.mEmptyLayout = Utils.castView(view, cn.talrolor.justmi.R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    emptyLayoutClickView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other debounced click was
    // just handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_dial_tv, "method 'onClick'");
    goDialTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftPackageFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageIndicatorView = null;
    target.mContentLayout = null;
    target.mEmptyLayout = null;

    // The listeners are removed before the view references are dropped, because the anonymous
    // listeners capture target and would otherwise keep the fragment reachable from the views.
    emptyLayoutClickView.setOnClickListener(null);
    emptyLayoutClickView = null;
    goDialTvClickView.setOnClickListener(null);
    goDialTvClickView = null;
  }
}
