/*
 * Connects a FirstRechargeDialogFragment to its inflated layout by looking up each required view
 * id in the source tree, assigning the view to the matching fragment field, and routing clicks on
 * five of them to the fragment's single onClick. The constructor does all lookups in one pass and
 * throws if any id is missing or has the wrong type, so a layout change must keep every id below.
 * The five clickable views are also kept here so that unbind can detach their listeners. unbind
 * clears every field it set and may run only once per binding.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class FirstRechargeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses null as its "already cleared" marker.
   */
  private FirstRechargeDialogFragment target;

  /**
   * View references with listeners are held only so unbind can remove those listeners; plain
   * lookups need no such field.
   */
  private View mRuleView;

  private View mWxPayLayoutView;

  private View mAliPayLayoutView;

  private View mCloseDescView;

  private View mRechargeView;

  public FirstRechargeDialogFragment_ViewBinding(final FirstRechargeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if rule_tv is absent; the description string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'mRuleTv' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored, so a type mismatch in
    // the layout fails here rather than at first use.
    target.mRuleTv = Utils.castView(view, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    mRuleView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick, so the fragment's
    // onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups only fill fields and attach no listeners, so nothing for them is kept for
    // unbind.
    target.mMedalIv = Utils.findRequiredViewAsType(source, R.id.medal_iv, "field 'mMedalIv'", ImageView.class);
    target.mGiftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'mGiftIv'", ImageView.class);
    target.mGiftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'mGiftTv'", TextView.class);
    target.mNobilityIv = Utils.findRequiredViewAsType(source, R.id.nobility_iv, "field 'mNobilityIv'", ImageView.class);
    target.mNobilityTv = Utils.findRequiredViewAsType(source, R.id.nobility_tv, "field 'mNobilityTv'", TextView.class);
    target.mExpIv = Utils.findRequiredViewAsType(source, R.id.exp_iv, "field 'mExpIv'", ImageView.class);
    target.mExpTv = Utils.findRequiredViewAsType(source, R.id.exp_tv, "field 'mExpTv'", TextView.class);
    target.mWxPayLogoIv = Utils.findRequiredViewAsType(source, R.id.wx_pay_logo_iv, "field 'mWxPayLogoIv'", ImageView.class);
    target.mWeiXinPayTv = Utils.findRequiredViewAsType(source, R.id.wei_xin_pay_tv, "field 'mWeiXinPayTv'", TextView.class);
    target.mWxCheckedIv = Utils.findRequiredViewAsType(source, R.id.wx_checked_iv, "field 'mWxCheckedIv'", ImageView.class);
    // The WeChat and Alipay layouts share the fragment's onClick with the other clickable views,
    // so the fragment must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'mWxPayLayout' and method 'onClick'");
    target.mWxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'mWxPayLayout'", FrameLayout.class);
    mWxPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAliPayLogoIv = Utils.findRequiredViewAsType(source, R.id.ali_pay_logo_iv, "field 'mAliPayLogoIv'", ImageView.class);
    target.mAliXinPayTv = Utils.findRequiredViewAsType(source, R.id.ali_xin_pay_tv, "field 'mAliXinPayTv'", TextView.class);
    target.mZhifubaoCheckedIv = Utils.findRequiredViewAsType(source, R.id.zhifubao_checked_iv, "field 'mZhifubaoCheckedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'mAliPayLayout' and method 'onClick'");
    target.mAliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'mAliPayLayout'", FrameLayout.class);
    mAliPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'mRechargeLayout'", LinearLayout.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_desc_tv, "field 'mCloseDescTv' and method 'onClick'");
    target.mCloseDescTv = Utils.castView(view, R.id.close_desc_tv, "field 'mCloseDescTv'", TextView.class);
    mCloseDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDescLayout = Utils.findRequiredViewAsType(source, R.id.desc_layout, "field 'mDescLayout'", LinearLayout.class);
    // The view with id recharge_tv fills the field mRechargeIv as a TextView and is the fifth view
    // whose clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeIv' and method 'onClick'");
    target.mRechargeIv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeIv'", TextView.class);
    mRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining text views and the four layouts are bound after the clickable ones; every one
    // of them must still exist in the layout or the constructor throws.
    target.mMedalDaysTv = Utils.findRequiredViewAsType(source, R.id.medal_days_tv, "field 'mMedalDaysTv'", TextView.class);
    target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", LinearLayout.class);
    target.mTwoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'mTwoLayout'", LinearLayout.class);
    target.mThreeLayout = Utils.findRequiredViewAsType(source, R.id.three_layout, "field 'mThreeLayout'", LinearLayout.class);
    target.mFourLayout = Utils.findRequiredViewAsType(source, R.id.four_layout, "field 'mFourLayout'", LinearLayout.class);
    target.mMedalCountTv = Utils.findRequiredViewAsType(source, R.id.medal_count_tv, "field 'mMedalCountTv'", TextView.class);
    target.mGiftCountTv = Utils.findRequiredViewAsType(source, R.id.gift_count_tv, "field 'mGiftCountTv'", TextView.class);
    target.mNobilityCountTv = Utils.findRequiredViewAsType(source, R.id.nobility_count_tv, "field 'mNobilityCountTv'", TextView.class);
    target.mExpCountTv = Utils.findRequiredViewAsType(source, R.id.exp_count_tv, "field 'mExpCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // instead of clearing fields again.
    FirstRechargeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views; fragment code reading them
    // after unbind gets null.
    target.mRuleTv = null;
    target.mMedalIv = null;
    target.mGiftIv = null;
    target.mGiftTv = null;
    target.mNobilityIv = null;
    target.mNobilityTv = null;
    target.mExpIv = null;
    target.mExpTv = null;
    target.mWxPayLogoIv = null;
    target.mWeiXinPayTv = null;
    target.mWxCheckedIv = null;
    target.mWxPayLayout = null;
    target.mAliPayLogoIv = null;
    target.mAliXinPayTv = null;
    target.mZhifubaoCheckedIv = null;
    target.mAliPayLayout = null;
    target.mRechargeLayout = null;
    target.mDesc = null;
    target.mCloseDescTv = null;
    target.mDescLayout = null;
    target.mRechargeIv = null;
    target.mMedalDaysTv = null;
    target.mOneLayout = null;
    target.mTwoLayout = null;
    target.mThreeLayout = null;
    target.mFourLayout = null;
    target.mMedalCountTv = null;
    target.mGiftCountTv = null;
    target.mNobilityCountTv = null;
    target.mExpCountTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that reach the fragment.
    mRuleView.setOnClickListener(null);
    mRuleView = null;
    mWxPayLayoutView.setOnClickListener(null);
    mWxPayLayoutView = null;
    mAliPayLayoutView.setOnClickListener(null);
    mAliPayLayoutView = null;
    mCloseDescView.setOnClickListener(null);
    mCloseDescView = null;
    mRechargeView.setOnClickListener(null);
    mRechargeView = null;
  }
}
