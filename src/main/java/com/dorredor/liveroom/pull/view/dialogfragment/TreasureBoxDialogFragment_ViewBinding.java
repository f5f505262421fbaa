/*
 * ButterKnife binding for the treasure box dialog. It looks up the recycler view and both icons by
 * id, stores them in the fragment's fields, and sends clicks on the help and close icons to the
 * fragment's onClick through a debouncing listener. unbind clears the fields and listeners and may
 * run only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class TreasureBoxDialogFragment_ViewBinding implements Unbinder {
  private TreasureBoxDialogFragment target;

  private View helpIvView;

  private View closeIvView;

  @UiThread
  public TreasureBoxDialogFragment_ViewBinding(final TreasureBoxDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.dorredor.R.id.help_iv, "field 'mHelpIv' and method 'onClick'");
    target.mHelpIv = Utils.castView(view, com.dorredor.R.id.help_iv, "field 'mHelpIv'", ImageView.class);
    helpIvView = view;
    // The help icon also gets a touch listener from the fragment. That listener returns false, so
    // this click listener still fires.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureBoxDialogFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mHelpIv = null;
    target.mCloseIv = null;

    // Removing the listeners drops the views' references to the fragment.
    helpIvView.setOnClickListener(null);
    helpIvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
