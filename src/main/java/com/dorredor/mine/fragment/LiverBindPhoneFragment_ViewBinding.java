/*
 * Binds LiverBindPhoneFragment's country, phone, code, state and next views from the inflated
 * layout, and sends clicks on next_ctv to the fragment's onClick. Each lookup throws if the id is
 * missing or has the wrong type, so the layout must keep all eight ids. unbind nulls every field,
 * removes the single listener, and throws if called twice.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LiverBindPhoneFragment_ViewBinding implements Unbinder {
  private LiverBindPhoneFragment target;

  /**
   * Kept only so unbind can remove the listener from next_ctv.
   */
  private View mNextView;

  public LiverBindPhoneFragment_ViewBinding(final LiverBindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // These seven lookups only fill fields; none of these views gets a listener.
    target.mCountyNameTv = Utils.findRequiredViewAsType(source, R.id.county_name_tv, "field 'mCountyNameTv'", TextView.class);
    target.mSelectCountyLayout = Utils.findRequiredViewAsType(source, R.id.select_county_layout, "field 'mSelectCountyLayout'", LinearLayout.class);
    target.mPhoneNumberEditview = Utils.findRequiredViewAsType(source, R.id.phone_number_editview, "field 'mPhoneNumberEditview'", EditText.class);
    target.mMessageCodeEditview = Utils.findRequiredViewAsType(source, R.id.message_code_editview, "field 'mMessageCodeEditview'", EditText.class);
    target.mSendMessageCodeCtv = Utils.findRequiredViewAsType(source, R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv'", CheckedTextView.class);
    target.mPhoneUnbindLayout = Utils.findRequiredViewAsType(source, R.id.phone_unbind_layout, "field 'mPhoneUnbindLayout'", LinearLayout.class);
    target.mPhoneBindedLayout = Utils.findRequiredViewAsType(source, R.id.phone_binded_layout, "field 'mPhoneBindedLayout'", TextView.class);
    // next_ctv is both stored as a CheckedTextView field and given the click listener, so it is
    // looked up once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.next_ctv, "field 'mNextCtv' and method 'onClick'");
    target.mNextCtv = Utils.castView(view, R.id.next_ctv, "field 'mNextCtv'", CheckedTextView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first marks the binding as cleared before
    // the views are released.
    LiverBindPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountyNameTv = null;
    target.mSelectCountyLayout = null;
    target.mPhoneNumberEditview = null;
    target.mMessageCodeEditview = null;
    target.mSendMessageCodeCtv = null;
    target.mPhoneUnbindLayout = null;
    target.mPhoneBindedLayout = null;
    target.mNextCtv = null;

    // The listener is removed so next_ctv no longer calls into the unbound fragment.
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
