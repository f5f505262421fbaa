/*
 * Finds the earnings activity's bound views under a root view and assigns them to its fields. It
 * also routes clicks on the title action and the up-contribute text to the activity's onClick. The
 * two clickable views are kept in fields so that unbind can detach their listeners after nulling
 * every bound field. The one-argument constructor uses the activity window's decor view as the
 * root, so the layout must already be set. The first unbind clears target, so a second one throws.
 */
package com.dorredor.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class EarningsDetailActivity_ViewBinding implements Unbinder {
  private EarningsDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View titleActionClickView;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View upContributeClickView;

  public EarningsDetailActivity_ViewBinding(EarningsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningsDetailActivity_ViewBinding(final EarningsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    // One lookup serves both the field and the click listener. The message names both, so a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, R.id.titleAction, "field 'mTitleAction'", TextView.class);
    titleActionClickView = view;
    // The debouncing listener ignores clicks that follow in quick succession before forwarding one
    // to target.onClick, so a fast double tap on the action does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.title_layout, "field 'title_layout'", AppBarLayout.class);
    target.mPeriodCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.period_count_tv, "field 'mPeriodCountTv'", TextView.class);
    target.mProfitSumCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.profit_sum_count_tv, "field 'mProfitSumCountTv'", TextView.class);
    target.mMyEarningsCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.my_earnings_count_tv, "field 'mMyEarningsCountTv'", TextView.class);
    target.mMyContributeCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.my_contribute_count_tv, "field 'mMyContributeCountTv'", TextView.class);
    target.mMyPercentCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.my_percent_count_tv, "field 'mMyPercentCountTv'", TextView.class);
    target.mProfitTimeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.profit_time_tv, "field 'mProfitTimeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Same pattern as the title action: one lookup gives both the field and the click target, and
    // clicks are debounced.
    view = Utils.findRequiredView(source, com.dorredor.R.id.up_contribute_tv, "field 'mUpContributeTv' and method 'onClick'");
    target.mUpContributeTv = Utils.castView(view, com.dorredor.R.id.up_contribute_tv, "field 'mUpContributeTv'", TextView.class);
    upContributeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPeriodRankTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.period_rank_tv, "field 'mPeriodRankTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EarningsDetailActivity target = this.target;
    // A second unbind reaches this check and throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleAction = null;
    target.title_layout = null;
    target.mPeriodCountTv = null;
    target.mProfitSumCountTv = null;
    target.mMyEarningsCountTv = null;
    target.mMyContributeCountTv = null;
    target.mMyPercentCountTv = null;
    target.mProfitTimeTv = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mUpContributeTv = null;
    target.mPeriodRankTv = null;

    // Listeners are removed because each one captures the activity; after unbinding, these views
    // should no longer reference it.
    titleActionClickView.setOnClickListener(null);
    titleActionClickView = null;
    upContributeClickView.setOnClickListener(null);
    upContributeClickView = null;
  }
}
