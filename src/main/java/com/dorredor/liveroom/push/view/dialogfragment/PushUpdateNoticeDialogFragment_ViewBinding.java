/*
 * Connects the notice dialog to its layout. The constructor finds the save button, the editor and
 * the counter by id, stores them in the fragment's fields, and routes save_tv clicks through a
 * debouncing listener to the fragment's onClick. unbind clears those fields and the listener, and
 * it throws if it is called a second time.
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

public class PushUpdateNoticeDialogFragment_ViewBinding implements Unbinder {
  private PushUpdateNoticeDialogFragment target;

  private View saveTvView;

  @UiThread
  public PushUpdateNoticeDialogFragment_ViewBinding(final PushUpdateNoticeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the inflated view.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    // The view is kept so that unbind can remove the click listener later.
    saveTvView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession before passing
    // a click on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_view, "field 'mEditTextView'", EditText.class);
    target.mCententCountTv = Utils.findRequiredViewAsType(source, R.id.centent_count_tv, "field 'mCententCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushUpdateNoticeDialogFragment target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mEditTextView = null;
    target.mCententCountTv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
