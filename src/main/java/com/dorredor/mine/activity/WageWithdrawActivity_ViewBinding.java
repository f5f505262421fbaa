/*
 * Wires the withdraw activity's views to its fields and routes seven clickable views to its
 * onClick. The constructor looks up each required view in the given root and casts it to the
 * field's type. For clickable views it keeps a reference so unbind can detach the listener. Each
 * listener is a DebouncingOnClickListener that forwards the tapped view to target.onClick. unbind
 * nulls every field and listener and can succeed only once per binding.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the target and the seven clickable views from binding until unbind.
 */
public class WageWithdrawActivity_ViewBinding implements Unbinder {
  private WageWithdrawActivity target;

  private View titleActionView;
  private View txtReadView;
  private View txtSubmitView;
  private View layoutLiveView;
  private View layoutRewardView;
  private View layoutAccountView;
  private View txtPolicyView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public WageWithdrawActivity_ViewBinding(WageWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WageWithdrawActivity_ViewBinding(final WageWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the view is missing or of
    // another type.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    // Views that carry both a field and a click use findRequiredView and then castView, so the
    // same view can be stored for unbinding.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    titleActionView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // debounced, then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mTxtSumLive = Utils.findRequiredViewAsType(source, com.dorredor.R.id.txt_sum_live, "field 'mTxtSumLive'", TextView.class);
    target.mTxtSumReward = Utils.findRequiredViewAsType(source, com.dorredor.R.id.txt_sum_reward, "field 'mTxtSumReward'", TextView.class);
    target.mEditNumber = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_number, "field 'mEditNumber'", EditText.class);
    target.mIcomTypeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.icom_type_desc_tv, "field 'mIcomTypeTv'", TextView.class);
    target.mImgChkLive = Utils.findRequiredViewAsType(source, com.dorredor.R.id.img_check_live, "field 'mImgChkLive'", ImageView.class);
    target.mImgChkReward = Utils.findRequiredViewAsType(source, com.dorredor.R.id.img_check_reward, "field 'mImgChkReward'", ImageView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_read, "field 'mTxtRead' and method 'onClick'");
    target.mTxtRead = Utils.castView(view, com.dorredor.R.id.txt_read, "field 'mTxtRead'", TextView.class);
    txtReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxtAccount = Utils.findRequiredViewAsType(source, com.dorredor.R.id.txt_account, "field 'mTxtAccount'", TextView.class);
    target.mBannkNumTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.bannk_num_tv, "field 'mBannkNumTv'", TextView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_submit, "field 'mTxtSubmit' and method 'onClick'");
    target.mTxtSubmit = Utils.castView(view, com.dorredor.R.id.txt_submit, "field 'mTxtSubmit'", CheckedTextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layouts with no field are looked up only to attach a click listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.layout_live, "method 'onClick'");
    layoutLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.layout_reward, "method 'onClick'");
    layoutRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.layout_account, "method 'onClick'");
    layoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_policy, "method 'onClick'");
    txtPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind throw instead of clearing again.
    WageWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleAction = null;
    target.mTitleView = null;
    target.mTxtSumLive = null;
    target.mTxtSumReward = null;
    target.mEditNumber = null;
    target.mIcomTypeTv = null;
    target.mImgChkLive = null;
    target.mImgChkReward = null;
    target.mTxtRead = null;
    target.mTxtAccount = null;
    target.mBannkNumTv = null;
    target.mTxtSubmit = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the captured target.
    titleActionView.setOnClickListener(null);
    titleActionView = null;
    txtReadView.setOnClickListener(null);
    txtReadView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    layoutLiveView.setOnClickListener(null);
    layoutLiveView = null;
    layoutRewardView.setOnClickListener(null);
    layoutRewardView = null;
    layoutAccountView.setOnClickListener(null);
    layoutAccountView = null;
    txtPolicyView.setOnClickListener(null);
    txtPolicyView = null;
  }
}
