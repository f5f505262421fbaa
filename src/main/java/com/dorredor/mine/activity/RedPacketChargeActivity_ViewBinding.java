/*
 * Binds RedPacketChargeActivity's views with ButterKnife. It finds the next button, the amount
 * field and the agreement text in the source tree and stores them in the activity's fields. Taps
 * on next and on the agreement are sent to onBtnClick through debouncing listeners, and unbind
 * clears the fields and listeners once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class RedPacketChargeActivity_ViewBinding implements Unbinder {
  private RedPacketChargeActivity target;

  private View mNextView;

  private View mAgreementView;

  /**
   * Looks views up from the window's decor view, so setContentView must run first.
   */
  public RedPacketChargeActivity_ViewBinding(RedPacketChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketChargeActivity_ViewBinding(final RedPacketChargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. mNextView keeps the view so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onBtnClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", CheckedTextView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mMount = Utils.findRequiredViewAsType(source, R.id.mount, "field 'mMount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'mAgreement' and method 'onBtnClick'");
    target.mAgreement = Utils.castView(view, R.id.agreement, "field 'mAgreement'", TextView.class);
    mAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketChargeActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNext = null;
    target.mMount = null;
    target.mAgreement = null;

    // Listeners are detached through the stored views, because the activity fields are already
    // null at this point.
    mNextView.setOnClickListener(null);
    mNextView = null;
    mAgreementView.setOnClickListener(null);
    mAgreementView = null;
  }
}
