/*
 * Connects the recommend dialog's view fields and close-icon clicks to a view tree for
 * ButterKnife. The constructor looks up each required view, stores it in the fragment's field, and
 * routes both close icons to the fragment's onClick through a debouncing listener. unbind undoes
 * all of this once: it nulls the fragment fields, removes the two listeners and drops its own
 * references. A second call to unbind throws.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class LiveRoomRecommedDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterward means the bindings are already released.
   */
  private LiveRoomRecommedDialogFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View mLeftCloseView;

  private View mMoreCloseView;

  @UiThread
  public LiveRoomRecommedDialogFragment_ViewBinding(LiveRoomRecommedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.left_close_iv, "field 'mLeftCloseIv' and method 'onClick'");
    target.mLeftCloseIv = Utils.castView(view, R.id.left_close_iv, "field 'mLeftCloseIv'", ImageView.class);
    mLeftCloseView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the first,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_close_iv, "field 'mMoreCloseIv' and method 'onClick'");
    target.mMoreCloseIv = Utils.castView(view, R.id.more_close_iv, "field 'mMoreCloseIv'", ImageView.class);
    mMoreCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids come from cn.talrolor.justmi.R, the others from com.dorredor.R. They must match the
    // fragment's @BindView ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomRecommedDialogFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftCloseIv = null;
    target.mMoreTv = null;
    target.mMoreCloseIv = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mContentLayout = null;

    // Removing the listeners breaks the references from these views back to the fragment.
    mLeftCloseView.setOnClickListener(null);
    mLeftCloseView = null;
    mMoreCloseView.setOnClickListener(null);
    mMoreCloseView = null;
  }
}
