/*
 * Connects CustomRechargeDialogFragment's view fields to its inflated layout, and sends taps on
 * the close icon and the agreement row to the fragment's onClick. The constructor finds each id in
 * the source view and fails when a required view is missing or has the wrong type. It keeps both
 * clickable views so that unbind can later detach their listeners, null the fields, and drop the
 * fragment reference.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.CustomPayKeyboardView;
import com.dorredor.views.NumberStyleTextView;

public class CustomRechargeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks this binding as released.
   */
  private CustomRechargeDialogFragment target;

  private View closeIvClickView;

  private View rechargeProtocolClickView;

  public CustomRechargeDialogFragment_ViewBinding(CustomRechargeDialogFragment target,
      View source) {
    this.target = target;

    target.mMyMibiTv = Utils.findRequiredViewAsType(source, R.id.my_mibi_tv, "field 'mMyMibiTv'", NumberStyleTextView.class);
    View view;
    // close_iv is resolved from the app module's R class and the other ids from the library's,
    // matching the fragment's annotations.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvClickView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomMoneyEdit = Utils.findRequiredViewAsType(source, R.id.custom_money_tv, "field 'mCustomMoneyEdit'", EditText.class);
    target.mCustomMibiTv = Utils.findRequiredViewAsType(source, R.id.custom_mibi_tv, "field 'mCustomMibiTv'", TextView.class);
    target.mCustomMoneyLayout = Utils.findRequiredViewAsType(source, R.id.custom_money_layout, "field 'mCustomMoneyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge_protocol_layout, "field 'mRechargeProtocolLayout' and method 'onClick'");
    target.mRechargeProtocolLayout = Utils.castView(view, R.id.recharge_protocol_layout, "field 'mRechargeProtocolLayout'", LinearLayout.class);
    rechargeProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomKeyboardView = Utils.findRequiredViewAsType(source, R.id.customKeyboardView, "field 'mCustomKeyboardView'", CustomPayKeyboardView.class);
  }

  @Override
  public void unbind() {
    CustomRechargeDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyMibiTv = null;
    target.mCloseIv = null;
    target.mCustomMoneyEdit = null;
    target.mCustomMibiTv = null;
    target.mCustomMoneyLayout = null;
    target.mRechargeProtocolLayout = null;
    target.mCustomKeyboardView = null;

    // Detaching the listeners means the views no longer hold a reference to the fragment.
    closeIvClickView.setOnClickListener(null);
    closeIvClickView = null;
    rechargeProtocolClickView.setOnClickListener(null);
    rechargeProtocolClickView = null;
  }
}
