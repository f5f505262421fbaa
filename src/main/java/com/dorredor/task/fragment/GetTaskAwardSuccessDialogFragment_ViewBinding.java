/*
 * Connects GetTaskAwardSuccessDialogFragment to its layout by finding each required view by id,
 * assigning it to the matching fragment field and forwarding debounced clicks on the sure text to
 * the fragment's onClick. unbind may run once: it nulls the stored target, clears the fields and
 * detaches the click listener.
 */
package com.dorredor.task.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class GetTaskAwardSuccessDialogFragment_ViewBinding implements Unbinder {
  private GetTaskAwardSuccessDialogFragment target;

  private View sureTvView;

  public GetTaskAwardSuccessDialogFragment_ViewBinding(
      final GetTaskAwardSuccessDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mExpTv = Utils.findRequiredViewAsType(source, R.id.exp_tv, "field 'mExpTv'", TextView.class);
    target.mContributeCountTv = Utils.findRequiredViewAsType(source, R.id.contribute_count_tv, "field 'mContributeCountTv'", TextView.class);
    // The sure view is also kept in sureTvView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.sure_tv, "field 'mSureTv' and method 'onClick'");
    target.mSureTv = Utils.castView(view, cn.talrolor.justmi.R.id.sure_tv, "field 'mSureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetTaskAwardSuccessDialogFragment target = this.target;
    // Fails fast on a second call, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpTv = null;
    target.mContributeCountTv = null;
    target.mSureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
