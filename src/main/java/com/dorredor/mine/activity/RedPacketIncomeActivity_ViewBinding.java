/*
 * Connects the cash-income screen's title bar, entry rows, icons, tip and balance label to its
 * fields, and routes clicks on the charge, withdraw and exchange rows to onBtnClick. Each
 * clickable row is found once and kept both as a field and as a stored view, so unbind can detach
 * its listener later. The listeners debounce clicks before calling the activity. unbind nulls
 * every field and removes the three listeners, and it may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class RedPacketIncomeActivity_ViewBinding implements Unbinder {
  private RedPacketIncomeActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View chargeClickView;
  private View withdrawClickView;
  private View exchangeClickView;

  public RedPacketIncomeActivity_ViewBinding(RedPacketIncomeActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketIncomeActivity_ViewBinding(final RedPacketIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleBack = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleAction = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mChargeIcon = Utils.findRequiredViewAsType(source, R.id.charge_icon, "field 'mChargeIcon'", ImageView.class);
    // The lookup message names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.charge, "field 'mCharge' and method 'onBtnClick'");
    target.mCharge = Utils.castView(view, R.id.charge, "field 'mCharge'", RelativeLayout.class);
    chargeClickView = view;
    // The debouncing listener forwards to onBtnClick only through doClick, which limits rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mWithdrawIcon = Utils.findRequiredViewAsType(source, R.id.withdraw_icon, "field 'mWithdrawIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'mWithdraw' and method 'onBtnClick'");
    target.mWithdraw = Utils.castView(view, R.id.withdraw, "field 'mWithdraw'", RelativeLayout.class);
    withdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mExchangeIcon = Utils.findRequiredViewAsType(source, R.id.exchange_icon, "field 'mExchangeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exchange, "field 'mExchange' and method 'onBtnClick'");
    target.mExchange = Utils.castView(view, R.id.exchange, "field 'mExchange'", RelativeLayout.class);
    exchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mAnchorTipTv = Utils.findRequiredViewAsType(source, R.id.anchor_tip_tv, "field 'mAnchorTipTv'", TextView.class);
    target.mRedPakectBlankTv = Utils.findRequiredViewAsType(source, R.id.red_packet_blank_tv, "field 'mRedPakectBlankTv'", TextView.class);
    // Looked up as a plain View because the field is declared as View.
    target.title_divider_view = Utils.findRequiredView(source, R.id.title_divider_view, "field 'title_divider_view'");
  }

  @Override
  public void unbind() {
    RedPacketIncomeActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mTitleView = null;
    target.mChargeIcon = null;
    target.mCharge = null;
    target.mWithdrawIcon = null;
    target.mWithdraw = null;
    target.mExchangeIcon = null;
    target.mExchange = null;
    target.mAnchorTipTv = null;
    target.mRedPakectBlankTv = null;
    target.title_divider_view = null;

    // Removes the listeners so the views no longer hold references that call back into the
    // activity.
    chargeClickView.setOnClickListener(null);
    chargeClickView = null;
    withdrawClickView.setOnClickListener(null);
    withdrawClickView = null;
    exchangeClickView.setOnClickListener(null);
    exchangeClickView = null;
  }
}
