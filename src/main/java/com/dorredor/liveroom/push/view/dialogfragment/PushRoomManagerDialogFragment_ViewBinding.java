/*
 * Looks up the four views the room-manager dialog uses in its inflated layout and writes them into
 * the fragment's fields, then clears those fields on unbind. The constructor must run on the UI
 * thread once the layout exists, and unbind may run only once because it nulls its own target
 * reference.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PushRoomManagerDialogFragment_ViewBinding implements Unbinder {
  private PushRoomManagerDialogFragment target;

  @UiThread
  public PushRoomManagerDialogFragment_ViewBinding(PushRoomManagerDialogFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. A layout that
    // drops one of these views therefore fails here at bind time rather than later through a null
    // field.
    target.mSaveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushRoomManagerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mCountTv = null;
    target.mRecyclerView = null;
    target.mRootView = null;
  }
}
