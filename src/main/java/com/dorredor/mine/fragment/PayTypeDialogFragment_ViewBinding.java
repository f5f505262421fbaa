/*
 * Connects PayTypeDialogFragment's annotated fields and its onClick to the inflated layout, and
 * undoes the connection in unbind. The constructor finds each id in source and assigns the view to
 * its field, failing if any view is missing or of the wrong type. Eight views get a debouncing
 * listener that forwards to target.onClick. Those views are kept in fields so unbind can detach
 * their listeners. unbind nulls the fragment's fields and the listener references, and it can
 * succeed only once.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PayTypeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private PayTypeDialogFragment target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View closeView;
  private View chargeWechatView;
  private View chargeZhifubaoView;
  private View questionView;
  private View rechargeFinishView;
  private View helpView;
  private View changeRechargeTypeView;
  private View protocolLayoutView;

  public PayTypeDialogFragment_ViewBinding(final PayTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source. The description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    // Checks that the found view is an ImageView before assigning it, and reports the field on
    // mismatch.
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap cannot start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.mRechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'mRechargeTypeTv'", TextView.class);
    target.mMountTv = Utils.findRequiredViewAsType(source, R.id.mount_tv, "field 'mMountTv'", TextView.class);
    target.mChargeingTv = Utils.findRequiredViewAsType(source, R.id.chargeing_tv, "field 'mChargeingTv'", TextView.class);
    target.mMountAreaLayout = Utils.findRequiredViewAsType(source, R.id.mount_area_layout, "field 'mMountAreaLayout'", LinearLayout.class);
    target.mRechargeFailTv = Utils.findRequiredViewAsType(source, R.id.recharge_fail_tv, "field 'mRechargeFailTv'", TextView.class);
    target.mRechargeFailAreaLayout = Utils.findRequiredViewAsType(source, R.id.recharge_fail_area_layout, "field 'mRechargeFailAreaLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.charge_wechat, "field 'mChargeWechat' and method 'onClick'");
    target.mChargeWechat = Utils.castView(view, R.id.charge_wechat, "field 'mChargeWechat'", LinearLayout.class);
    chargeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_zhifubao, "field 'mChargeZhifubao' and method 'onClick'");
    target.mChargeZhifubao = Utils.castView(view, R.id.charge_zhifubao, "field 'mChargeZhifubao'", LinearLayout.class);
    chargeZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mChargeItemArea = Utils.findRequiredViewAsType(source, R.id.charge_item_area, "field 'mChargeItemArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_tv, "field 'mQuestionTv' and method 'onClick'");
    target.mQuestionTv = Utils.castView(view, R.id.question_tv, "field 'mQuestionTv'", TextView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_finish_tv, "field 'mRechargeFinishTv' and method 'onClick'");
    target.mRechargeFinishTv = Utils.castView(view, R.id.recharge_finish_tv, "field 'mRechargeFinishTv'", TextView.class);
    rechargeFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRechargeFinishAreaLayout = Utils.findRequiredViewAsType(source, R.id.recharge_finish_area_layout, "field 'mRechargeFinishAreaLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.help_tv, "field 'mHelpTv' and method 'onClick'");
    target.mHelpTv = Utils.castView(view, R.id.help_tv, "field 'mHelpTv'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_recharge_type_tv, "field 'mChangeRechargeTypeTv' and method 'onClick'");
    target.mChangeRechargeTypeTv = Utils.castView(view, R.id.change_recharge_type_tv, "field 'mChangeRechargeTypeTv'", TextView.class);
    changeRechargeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRechargeFailBottomLayout = Utils.findRequiredViewAsType(source, R.id.recharge_fail_bottom_layout, "field 'mRechargeFailBottomLayout'", LinearLayout.class);
    target.mWxPayLogoIv = Utils.findRequiredViewAsType(source, R.id.wx_pay_logo_iv, "field 'mWxPayLogoIv'", ImageView.class);
    target.mAliPayLogoIv = Utils.findRequiredViewAsType(source, R.id.ali_pay_logo_iv, "field 'mAliPayLogoIv'", ImageView.class);
    target.mWxPayNameTv = Utils.findRequiredViewAsType(source, R.id.wx_pay_name_tv, "field 'mWxPayNameTv'", TextView.class);
    target.mAliPayNameTv = Utils.findRequiredViewAsType(source, R.id.ali_pay_name_tv, "field 'mAliPayNameTv'", TextView.class);
    // The protocol layout has no field in the fragment; it is bound only for its click, so
    // protocolLayoutView is its sole reference.
    view = Utils.findRequiredView(source, R.id.recharge_protocol_layout, "method 'onClick'");
    protocolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeDialogFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views that belong to a destroyed
    // hierarchy.
    target.mClose = null;
    target.mRechargeTypeTv = null;
    target.mMountTv = null;
    target.mChargeingTv = null;
    target.mMountAreaLayout = null;
    target.mRechargeFailTv = null;
    target.mRechargeFailAreaLayout = null;
    target.mChargeWechat = null;
    target.mChargeZhifubao = null;
    target.mChargeItemArea = null;
    target.mQuestionTv = null;
    target.mRechargeFinishTv = null;
    target.mRechargeFinishAreaLayout = null;
    target.mHelpTv = null;
    target.mChangeRechargeTypeTv = null;
    target.mRechargeFailBottomLayout = null;
    target.mWxPayLogoIv = null;
    target.mAliPayLogoIv = null;
    target.mWxPayNameTv = null;
    target.mAliPayNameTv = null;

    // Removing each listener drops the view's reference back to the fragment through the anonymous
    // listener.
    closeView.setOnClickListener(null);
    closeView = null;
    chargeWechatView.setOnClickListener(null);
    chargeWechatView = null;
    chargeZhifubaoView.setOnClickListener(null);
    chargeZhifubaoView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    rechargeFinishView.setOnClickListener(null);
    rechargeFinishView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    changeRechargeTypeView.setOnClickListener(null);
    changeRechargeTypeView = null;
    protocolLayoutView.setOnClickListener(null);
    protocolLayoutView = null;
  }
}
