/*
 * Connects the blocked-word dialog to its layout. The constructor finds six views by id and stores
 * them in the fragment's fields; only add_tv gets a click listener, which goes through a
 * debouncing wrapper to the fragment's onClick. save_tv is bound as a field only, with no click
 * handling. unbind nulls all six fields and removes the add_tv listener, and it throws if it is
 * called twice.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PushUpdateSensitiveWordDialogFragment_ViewBinding implements Unbinder {
  private PushUpdateSensitiveWordDialogFragment target;

  private View addTvView;

  @UiThread
  public PushUpdateSensitiveWordDialogFragment_ViewBinding(
      final PushUpdateSensitiveWordDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when its id is missing from the
    // inflated view.
    target.mSaveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onClick'");
    target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", TextView.class);
    // Kept so that unbind can detach the listener, because the field on the fragment is nulled
    // separately.
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with the other package's R ids, matching the BindView annotations on the fragment.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushUpdateSensitiveWordDialogFragment target = this.target;
    // Nulling target before clearing the fields makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mCountTv = null;
    target.mEditView = null;
    target.mAddTv = null;
    target.mRecyclerView = null;
    target.mRootView = null;

    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
