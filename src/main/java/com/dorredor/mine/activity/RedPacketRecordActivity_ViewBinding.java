/*
 * Connects RedPacketRecordActivity to its layout. The constructor looks up by id each view the
 * activity's fields need and stores it into those fields. It then attaches debounced click
 * listeners that forward taps on the three tab containers to onBtnClick. The three click views are
 * also kept here so that unbind can detach their listeners before dropping every reference to the
 * activity and its views.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity target;

  /**
   * Holds the receive container so unbind can remove its listener; the next two fields do the same
   * for send and gold receive.
   */
  private View view7f090507;

  private View view7f0905ac;

  private View view7f0902b8;

  @UiThread
  public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target) {
    // Uses the window's decor view as the root, so ids are searched across all the content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time, naming the quoted field, if the id is missing or the view
    // has the wrong type, instead of leaving a null field.
    target.mGoldReceiveTv = Utils.findRequiredViewAsType(source, R.id.gold_receive_tv, "field 'mGoldReceiveTv'", TextView.class);
    target.mGoldReceiveIndicator = Utils.findRequiredView(source, R.id.gold_receive_indicator, "field 'mGoldReceiveIndicator'");
    target.mReceiveTv = Utils.findRequiredViewAsType(source, R.id.receive_tv, "field 'mReceiveTv'", TextView.class);
    target.mSendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'mSendTv'", TextView.class);
    target.mReceiveIndicator = Utils.findRequiredView(source, R.id.receive_indicator, "field 'mReceiveIndicator'");
    target.mSendIndicator = Utils.findRequiredView(source, R.id.send_indicator, "field 'mSendIndicator'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.receive, "method 'onBtnClick'");
    view7f090507 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onBtnClick'");
    view7f0905ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_receive_layout, "method 'onBtnClick'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordActivity target = this.target;
    // target is nulled before anything else, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoldReceiveTv = null;
    target.mGoldReceiveIndicator = null;
    target.mReceiveTv = null;
    target.mSendTv = null;
    target.mReceiveIndicator = null;
    target.mSendIndicator = null;
    target.mViewPager = null;

    // The anonymous listeners capture the activity, so each is detached from its view; otherwise
    // the view would keep the activity reachable.
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
