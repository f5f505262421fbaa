/*
 * Connects the dialog's annotated view fields to views in the inflated layout and later clears
 * them. The constructor looks up each field by id and type in the source view, and
 * findRequiredViewAsType throws if a view is absent or has the wrong type. unbind nulls every
 * field and the stored target.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PushMoreOptionDialogFragment_ViewBinding implements Unbinder {
  private PushMoreOptionDialogFragment target;

  @UiThread
  public PushMoreOptionDialogFragment_ViewBinding(PushMoreOptionDialogFragment target,
      View source) {
    this.target = target;

    target.mRollbackTv = Utils.findRequiredViewAsType(source, R.id.rollback_tv, "field 'mRollbackTv'", TextView.class);
    target.mBlowUpTv = Utils.findRequiredViewAsType(source, R.id.blow_up_tv, "field 'mBlowUpTv'", TextView.class);
    target.mFlashlightTv = Utils.findRequiredViewAsType(source, R.id.flashlight_tv, "field 'mFlashlightTv'", TextView.class);
    target.mBeautyTv = Utils.findRequiredViewAsType(source, R.id.beauty_tv, "field 'mBeautyTv'", TextView.class);
    target.mRedpacketTv = Utils.findRequiredViewAsType(source, R.id.redpacket_tv, "field 'mRedpacketTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    // Uses the recyclerView id from the cn.talrolor.justmi R class, matching the annotation on the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushMoreOptionDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollbackTv = null;
    target.mBlowUpTv = null;
    target.mFlashlightTv = null;
    target.mBeautyTv = null;
    target.mRedpacketTv = null;
    target.mTitleTv = null;
    target.mClassifyTv = null;
    target.mNoticeTv = null;
    target.mRecyclerView = null;
  }
}
