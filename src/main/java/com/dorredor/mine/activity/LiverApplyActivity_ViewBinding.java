/*
 * Binds the four view fields of LiverApplyActivity by looking up their ids in a view tree, and
 * sets them back to null in unbind, which may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class LiverApplyActivity_ViewBinding implements Unbinder {
  private LiverApplyActivity target;

  public LiverApplyActivity_ViewBinding(LiverApplyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiverApplyActivity_ViewBinding(LiverApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mFlContentLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.fl_content_layout, "field 'mFlContentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiverApplyActivity target = this.target;
    // unbind clears target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mFlContentLayout = null;
  }
}
