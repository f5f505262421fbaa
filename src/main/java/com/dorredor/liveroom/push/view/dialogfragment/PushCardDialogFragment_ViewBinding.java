/*
 * Binds the card dialog's recycler view, empty-state text and empty layout to the fragment's
 * fields, and forwards back-icon clicks through a debouncing listener to onClick. unbind clears
 * them, detaches the listener and throws if called twice.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class PushCardDialogFragment_ViewBinding implements Unbinder {
  private PushCardDialogFragment target;

  private View view7f080220;

  public PushCardDialogFragment_ViewBinding(final PushCardDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the view is missing or has the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyDescTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_desc_tv, "field 'mEmptyDescTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    // The back icon has no field, only a click handler, so it is kept in view7f080220 just so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f080220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushCardDialogFragment target = this.target;
    // The null check turns a second unbind into an exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyDescTv = null;
    target.mEmptyLayout = null;

    view7f080220.setOnClickListener(null);
    view7f080220 = null;
  }
}
