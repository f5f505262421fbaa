/*
 * Binds CoverAlphaDialogFragment's seek bar and value label from the inflated layout. unbind
 * clears both fields and prevents a second unbind.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.CenterSeekBar;

public class CoverAlphaDialogFragment_ViewBinding implements Unbinder {
  private CoverAlphaDialogFragment target;

  /**
   * Both lookups throw if the layout lacks the id or the view has a different type.
   */
  public CoverAlphaDialogFragment_ViewBinding(CoverAlphaDialogFragment target, View source) {
    this.target = target;

    target.mAlphaSeekbar = Utils.findRequiredViewAsType(source, R.id.alpha_seekbar, "field 'mAlphaSeekbar'", CenterSeekBar.class);
    target.mAlphaValueTv = Utils.findRequiredViewAsType(source, R.id.alpha_value_tv, "field 'mAlphaValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverAlphaDialogFragment target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlphaSeekbar = null;
    target.mAlphaValueTv = null;

  }
}
