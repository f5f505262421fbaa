/*
 * ButterKnife binding for SelectLiveStreamDialogFragment. The constructor looks up each required
 * view in the inflated root, assigns it to the fragment's field, and routes back-button clicks to
 * the fragment's onClick through a debouncing listener. unbind nulls those fields and removes the
 * listener; a second call throws.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class SelectLiveStreamDialogFragment_ViewBinding implements Unbinder {
  private SelectLiveStreamDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View titleBackView;

  @UiThread
  public SelectLiveStreamDialogFragment_ViewBinding(final SelectLiveStreamDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description in its message if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLiveStreamDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mRecyclerView = null;

    // Removing the listener drops the inner class's reference to the fragment.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
