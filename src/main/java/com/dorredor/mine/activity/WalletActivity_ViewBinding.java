/*
 * Connects WalletActivity to its layout: it assigns the activity's ten annotated view fields from
 * the view tree and routes clicks on eight views to onBtnClick. Every click goes through a
 * ButterKnife DebouncingOnClickListener, and each clickable view is also kept in a private field.
 * unbind sets the activity fields to null, removes each listener and clears the stored views. It
 * throws if called a second time.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WalletActivity target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener,
   * including views that have no field on the activity.
   */
  private View view7f090259;

  private View view7f0902a4;

  private View view7f09037b;

  private View view7f090371;

  private View view7f09051c;

  private View view7f0903e5;

  private View view7f0902bc;

  private View view7f090528;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Without an explicit root, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mMibiBalanceTv = Utils.findRequiredViewAsType(source, R.id.mibi_balance_tv, "field 'mMibiBalanceTv'", TextView.class);
    target.mGoldBalanceTv = Utils.findRequiredViewAsType(source, R.id.gold_balance_tv, "field 'mGoldBalanceTv'", TextView.class);
    // This view is both stored in a field and wired for clicks, so it is looked up once and then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.first_recharge_layout, "field 'mFirstRechargeLayout' and method 'onBtnClick'");
    target.mFirstRechargeLayout = Utils.castView(view, R.id.first_recharge_layout, "field 'mFirstRechargeLayout'", RelativeLayout.class);
    view7f090259 = view;
    // The debouncing listener drops rapid repeat taps and forwards the tapped view, so onBtnClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // No click handling here, because other_record_layout is not in the activity's @OnClick list.
    target.mOtherRecordLayout = Utils.findRequiredViewAsType(source, R.id.other_record_layout, "field 'mOtherRecordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_record_layout, "field 'mGiftRecordLayout' and method 'onBtnClick'");
    target.mGiftRecordLayout = Utils.castView(view, R.id.gift_record_layout, "field 'mGiftRecordLayout'", RelativeLayout.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_withdraw, "field 'mLayoutWithdraw' and method 'onBtnClick'");
    target.mLayoutWithdraw = Utils.castView(view, R.id.layout_withdraw, "field 'mLayoutWithdraw'", RelativeLayout.class);
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_consume, "field 'mLayoutConsume' and method 'onBtnClick'");
    target.mLayoutConsume = Utils.castView(view, R.id.layout_consume, "field 'mLayoutConsume'", RelativeLayout.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onBtnClick'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mMiList = Utils.findRequiredViewAsType(source, R.id.mi_list, "field 'mMiList'", RecyclerView.class);
    target.mGoldenList = Utils.findRequiredViewAsType(source, R.id.golden_list, "field 'mGoldenList'", RecyclerView.class);
    // mi_record, golden_record and red_packet only take clicks and have no activity field, so only
    // the local view fields keep them.
    view = Utils.findRequiredView(source, R.id.mi_record, "method 'onBtnClick'");
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.golden_record, "method 'onBtnClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet, "method 'onBtnClick'");
    view7f090528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any later access through the activity would get null.
    target.mMibiBalanceTv = null;
    target.mGoldBalanceTv = null;
    target.mFirstRechargeLayout = null;
    target.mOtherRecordLayout = null;
    target.mGiftRecordLayout = null;
    target.mLayoutWithdraw = null;
    target.mLayoutConsume = null;
    target.mRechargeTv = null;
    target.mMiList = null;
    target.mGoldenList = null;

    // Listeners are detached before each stored view is dropped, so the activity is no longer
    // reachable from those views.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
  }
}
