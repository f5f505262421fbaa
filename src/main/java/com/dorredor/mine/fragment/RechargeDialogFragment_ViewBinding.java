/*
 * Fills RechargeDialogFragment's view fields by looking each id up in the inflated root and
 * casting it to the field's type. For seven clickable views it also installs a debouncing listener
 * that forwards to target.onClick, and it keeps those views so unbind can detach them. unbind
 * clears every field and listener and marks the binding as cleared.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class RechargeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the binding is already cleared.
   */
  private RechargeDialogFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View titleBackClick;
  private View titleActionClick;
  private View moneyEditviewClick;
  private View rechargeProtocolLayoutClick;
  private View wxPayLayoutClick;
  private View aliPayLayoutClick;
  private View customMoneyLayoutClick;

  public RechargeDialogFragment_ViewBinding(RechargeDialogFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from source, with the quoted description in
    // the message, so a layout without any of these views fails at bind time.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    View view;
    // The view is looked up once as View and then cast, so the same instance gets both the field
    // and the click listener.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'titleBack'", ImageView.class);
    titleBackClick = view;
    // The debouncing listener ignores clicks that arrive in quick succession. Each such listener
    // calls the same target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, cn.talrolor.justmi.R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
    titleActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.myMibiTv = Utils.findRequiredViewAsType(source, R.id.my_mibi_tv, "field 'myMibiTv'", TextView.class);
    target.miList = Utils.findRequiredViewAsType(source, R.id.mi_list, "field 'miList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.money_editview, "field 'moneyEditview' and method 'onClick'");
    target.moneyEditview = Utils.castView(view, R.id.money_editview, "field 'moneyEditview'", EditText.class);
    moneyEditviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.costMibiTv = Utils.findRequiredViewAsType(source, R.id.cost_mibi_tv, "field 'costMibiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_protocol_layout, "field 'rechargeProtocolLayout' and method 'onClick'");
    target.rechargeProtocolLayout = Utils.castView(view, R.id.recharge_protocol_layout, "field 'rechargeProtocolLayout'", LinearLayout.class);
    rechargeProtocolLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'wxPayLayout' and method 'onClick'");
    target.wxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'wxPayLayout'", LinearLayout.class);
    wxPayLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'aliPayLayout' and method 'onClick'");
    target.aliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'aliPayLayout'", LinearLayout.class);
    aliPayLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_money_layout, "field 'mCustomMoneyLayout' and method 'onClick'");
    target.mCustomMoneyLayout = Utils.castView(view, R.id.custom_money_layout, "field 'mCustomMoneyLayout'", LinearLayout.class);
    customMoneyLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared first; the local copy is
   * used to null the fields.
   */
  @Override
  public void unbind() {
    RechargeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.titleBack = null;
    target.titleAction = null;
    target.titleView = null;
    target.myMibiTv = null;
    target.miList = null;
    target.moneyEditview = null;
    target.costMibiTv = null;
    target.rechargeProtocolLayout = null;
    target.wxPayLayout = null;
    target.aliPayLayout = null;
    target.mCustomMoneyLayout = null;

    // Detaching the listeners drops each view's hold on the fragment through its anonymous
    // listener.
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    titleActionClick.setOnClickListener(null);
    titleActionClick = null;
    moneyEditviewClick.setOnClickListener(null);
    moneyEditviewClick = null;
    rechargeProtocolLayoutClick.setOnClickListener(null);
    rechargeProtocolLayoutClick = null;
    wxPayLayoutClick.setOnClickListener(null);
    wxPayLayoutClick = null;
    aliPayLayoutClick.setOnClickListener(null);
    aliPayLayoutClick = null;
    customMoneyLayoutClick.setOnClickListener(null);
    customMoneyLayoutClick = null;
  }
}
