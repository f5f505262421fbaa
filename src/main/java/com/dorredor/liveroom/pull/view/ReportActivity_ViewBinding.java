/*
 * Finds each of the activity's bound views by id, assigns them to its fields, and sends clicks on
 * the screenshot image, the send-code text and the commit view to target.onClick through
 * debouncing listeners. The constructor that takes only the activity searches under its window's
 * decor view. unbind nulls every field, detaches the three listeners and clears target, so a
 * second call throws IllegalStateException.
 */
package com.dorredor.liveroom.pull.view;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewAddScreenshotIv;

  private View viewSendCodeTv;

  private View viewCommitCtv;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted description
    // names the field in that error.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mReportContentEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.report_content_editview, "field 'mReportContentEditview'", EditText.class);
    // A view bound as both field and click target is found, cast, remembered for unbind, and then
    // given its listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.add_screenshot_iv, "field 'mAddScreenshotIv' and method 'onClick'");
    target.mAddScreenshotIv = Utils.castView(view, com.dorredor.R.id.add_screenshot_iv, "field 'mAddScreenshotIv'", ImageView.class);
    viewAddScreenshotIv = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which goes to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mQqNumberEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.qq_number_editview, "field 'mQqNumberEditview'", EditText.class);
    target.mVerifyCodeEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.verify_code_editview, "field 'mVerifyCodeEditview'", EditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.send_code_tv, "field 'mSendCodeTv' and method 'onClick'");
    target.mSendCodeTv = Utils.castView(view, com.dorredor.R.id.send_code_tv, "field 'mSendCodeTv'", TextView.class);
    viewSendCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.commit_ctv, "field 'mCommitCtv' and method 'onClick'");
    target.mCommitCtv = Utils.castView(view, com.dorredor.R.id.commit_ctv, "field 'mCommitCtv'", CheckedTextView.class);
    viewCommitCtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPhoneNumberTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.phone_number_tv, "field 'mPhoneNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mReportContentEditview = null;
    target.mAddScreenshotIv = null;
    target.mQqNumberEditview = null;
    target.mVerifyCodeEditview = null;
    target.mSendCodeTv = null;
    target.mCommitCtv = null;
    target.mPhoneNumberTv = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    viewAddScreenshotIv.setOnClickListener(null);
    viewAddScreenshotIv = null;
    viewSendCodeTv.setOnClickListener(null);
    viewSendCodeTv = null;
    viewCommitCtv.setOnClickListener(null);
    viewCommitCtv = null;
  }
}
