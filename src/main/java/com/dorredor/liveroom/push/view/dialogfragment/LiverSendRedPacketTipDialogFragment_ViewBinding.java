/*
 * Wires the tip dialog's count text and close icon into the fragment's fields, and routes
 * close-icon clicks through a debouncing listener to the fragment's onClick; unbind undoes this
 * and may run only once per binding.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LiverSendRedPacketTipDialogFragment_ViewBinding implements Unbinder {
  private LiverSendRedPacketTipDialogFragment target;

  /**
   * Holds the close icon so unbind can detach its click listener; it is set in the constructor and
   * cleared in unbind.
   */
  private View view7f08023b;

  public LiverSendRedPacketTipDialogFragment_ViewBinding(
      final LiverSendRedPacketTipDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mSendedCountTv = Utils.findRequiredViewAsType(source, R.id.sended_count_tv, "field 'mSendedCountTv'", TextView.class);
    // The close icon is both a field and a click source, so it is looked up once and then cast; a
    // missing view or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiverSendRedPacketTipDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendedCountTv = null;
    target.mCloseIv = null;

    // Removing the listener drops the anonymous listener's hold on the fragment after unbinding.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
