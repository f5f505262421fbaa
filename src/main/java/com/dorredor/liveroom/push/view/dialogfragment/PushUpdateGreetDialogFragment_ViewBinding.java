/*
 * Binds the greeting dialog's save button, edit box and counter into the fragment, and sends save
 * taps to the fragment's onClick. The save button alone gets a click listener, so it is also the
 * only extra reference kept for unbind.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PushUpdateGreetDialogFragment_ViewBinding implements Unbinder {
  private PushUpdateGreetDialogFragment target;

  /**
   * Held only so unbind can remove the click listener from the save button.
   */
  private View saveTvView;

  @UiThread
  public PushUpdateGreetDialogFragment_ViewBinding(final PushUpdateGreetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    // Repeated quick taps are filtered, which helps avoid firing the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_view, "field 'mEditTextView'", EditText.class);
    target.mCententCountTv = Utils.findRequiredViewAsType(source, R.id.centent_count_tv, "field 'mCententCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushUpdateGreetDialogFragment target = this.target;
    // Unbinding twice throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mEditTextView = null;
    target.mCententCountTv = null;

    // Detaching the listener stops the save button from holding the fragment through the anonymous
    // class.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
