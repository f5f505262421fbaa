/*
 * Connects LiverPersonalDataFragment's fields to its layout's views and wires two clickable views,
 * the next button and the checkbox image, to the fragment's shared onClick. The constructor
 * performs each required lookup and cast in turn. unbind nulls every field and detaches both
 * listeners. A second unbind throws because target is already cleared.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LiverPersonalDataFragment_ViewBinding implements Unbinder {
  private LiverPersonalDataFragment target;

  /**
   * Holds the next button for unbind.
   */
  private View view7f090421;

  /**
   * Holds the checkbox image for unbind.
   */
  private View view7f090141;

  @UiThread
  public LiverPersonalDataFragment_ViewBinding(final LiverPersonalDataFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type,
    // naming the field in the message.
    target.mRealNameEditview = Utils.findRequiredViewAsType(source, R.id.real_name_editview, "field 'mRealNameEditview'", EditText.class);
    target.mIdCardNumberEditview = Utils.findRequiredViewAsType(source, R.id.id_card_number_editview, "field 'mIdCardNumberEditview'", EditText.class);
    target.mBankNumberEditview = Utils.findRequiredViewAsType(source, R.id.bank_number_editview, "field 'mBankNumberEditview'", EditText.class);
    target.mQqwxNumberEditview = Utils.findRequiredViewAsType(source, R.id.qqwx_number_editview, "field 'mQqwxNumberEditview'", EditText.class);
    target.mIdcardFrontLayout = Utils.findRequiredViewAsType(source, R.id.idcard_front_layout, "field 'mIdcardFrontLayout'", FrameLayout.class);
    target.mIdcardContraryLayout = Utils.findRequiredViewAsType(source, R.id.idcard_contrary_layout, "field 'mIdcardContraryLayout'", FrameLayout.class);
    target.mHandIdcardLayout = Utils.findRequiredViewAsType(source, R.id.hand_idcard_layout, "field 'mHandIdcardLayout'", FrameLayout.class);
    // The shared local view lets one lookup serve both the field and its listener.
    view = Utils.findRequiredView(source, R.id.next_ctv, "field 'mNextCtv' and method 'onClick'");
    target.mNextCtv = Utils.castView(view, R.id.next_ctv, "field 'mNextCtv'", CheckedTextView.class);
    view7f090421 = view;
    // Debounced, so a rapid double tap on next reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The checkbox image is both a field and a click source; its taps reach the same onClick,
    // which tells it apart by id.
    view = Utils.findRequiredView(source, R.id.check_iv, "field 'check_iv' and method 'onClick'");
    target.check_iv = Utils.castView(view, R.id.check_iv, "field 'check_iv'", ImageView.class);
    view7f090141 = view;
    // Debouncing here also keeps a quick double tap from flipping the agreement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A plain field with no listener; the clickable titles come from spans that initView sets on
    // it.
    target.check_tv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'check_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiverPersonalDataFragment target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds its destroyed views.
    target.mRealNameEditview = null;
    target.mIdCardNumberEditview = null;
    target.mBankNumberEditview = null;
    target.mQqwxNumberEditview = null;
    target.mIdcardFrontLayout = null;
    target.mIdcardContraryLayout = null;
    target.mHandIdcardLayout = null;
    target.mNextCtv = null;
    target.check_iv = null;
    target.check_tv = null;

    // Removing both listeners breaks the anonymous listeners' references to the fragment.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
