/*
 * Connects each annotated field of TaskActivity to its view in the layout, and sends clicks on
 * five views to TaskActivity.onClick through debounced listeners. The constructor looks up every
 * id, casts each view to its field type and stores it on the target. It also keeps its own
 * references to the clickable views. unbind then clears the target's fields and removes those
 * listeners, and it may run only once.
 */
package com.dorredor.task.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.tabs.TabLayout;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which marks the bindings as cleared.
   */
  private TaskActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners, even where the target
   * field has already been cleared.
   */
  private View backIvView;
  private View contributeInfoTvView;
  private View rankLayoutView;
  private View promptlyInviteIvView;
  private View upEarningsLayoutView;

  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled. Each handled click is passed on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.contribute_info_tv, "field 'contributeInfoTv' and method 'onClick'");
    target.contributeInfoTv = Utils.castView(view, com.dorredor.R.id.contribute_info_tv, "field 'contributeInfoTv'", TextView.class);
    contributeInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.rentalCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.rental_count_tv, "field 'rentalCountTv'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.title_layout, "field 'mTitleView'", RelativeLayout.class);
    target.hourTimeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.hour_time_tv, "field 'hourTimeTv'", TextView.class);
    target.minTimeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.min_time_tv, "field 'minTimeTv'", TextView.class);
    target.secondTimeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.second_time_tv, "field 'secondTimeTv'", TextView.class);
    target.nowContributeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.now_contribute_tv, "field 'nowContributeTv'", TextView.class);
    target.nowForecastEarningsTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.now_forecast_earnings_tv, "field 'nowForecastEarningsTv'", TextView.class);
    target.upEarningsTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.up_earnings_tv, "field 'upEarningsTv'", TextView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.rank_layout, "field 'rankLayout' and method 'onClick'");
    target.rankLayout = Utils.castView(view, com.dorredor.R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
    rankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.whatContributeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.what_contribute_tv, "field 'whatContributeTv'", TextView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.promptly_invite_iv, "field 'promptlyInviteIv' and method 'onClick'");
    target.promptlyInviteIv = Utils.castView(view, com.dorredor.R.id.promptly_invite_iv, "field 'promptlyInviteIv'", ImageView.class);
    promptlyInviteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.dorredor.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mPeriodsCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.periods_count_tv, "field 'mPeriodsCountTv'", TextView.class);
    target.mFirstUserIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.first_user_iv, "field 'mFirstUserIv'", ImageView.class);
    target.mSecondUserIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.second_user_iv, "field 'mSecondUserIv'", ImageView.class);
    target.mThirdUserIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.third_user_iv, "field 'mThirdUserIv'", ImageView.class);
    target.mFirstUserLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.first_user_layout, "field 'mFirstUserLayout'", FrameLayout.class);
    target.mSecondUserLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.second_user_layout, "field 'mSecondUserLayout'", FrameLayout.class);
    target.mThirdUserLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.third_user_layout, "field 'mThirdUserLayout'", FrameLayout.class);
    // This view has no field on the activity and is bound only for its click. Its stored reference
    // exists only for unbind.
    view = Utils.findRequiredView(source, com.dorredor.R.id.up_earnings_layout, "method 'onClick'");
    upEarningsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local, then nulls the field. A second unbind finds null and throws.
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to these views.
    target.backIv = null;
    target.contributeInfoTv = null;
    target.rentalCountTv = null;
    target.mTitleView = null;
    target.hourTimeTv = null;
    target.minTimeTv = null;
    target.secondTimeTv = null;
    target.nowContributeTv = null;
    target.nowForecastEarningsTv = null;
    target.upEarningsTv = null;
    target.rankLayout = null;
    target.whatContributeTv = null;
    target.promptlyInviteIv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.nestedScrollView = null;
    target.mPeriodsCountTv = null;
    target.mFirstUserIv = null;
    target.mSecondUserIv = null;
    target.mThirdUserIv = null;
    target.mFirstUserLayout = null;
    target.mSecondUserLayout = null;
    target.mThirdUserLayout = null;

    // The listeners capture the target, so they are removed before the references are dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    contributeInfoTvView.setOnClickListener(null);
    contributeInfoTvView = null;
    rankLayoutView.setOnClickListener(null);
    rankLayoutView = null;
    promptlyInviteIvView.setOnClickListener(null);
    promptlyInviteIvView = null;
    upEarningsLayoutView.setOnClickListener(null);
    upEarningsLayoutView = null;
  }
}
