/*
 * Butter Knife view binding for MatchLiveListDialogFragment. The constructor assigns the five view
 * fields by id from the given source view. It sets a debouncing listener on the close button that
 * forwards to the fragment's onClick. unbind clears the fields and that listener, and it can run
 * only once.
 */
package com.dorredor.flutter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class MatchLiveListDialogFragment_ViewBinding implements Unbinder {
  private MatchLiveListDialogFragment target;

  private View closeIvView;

  /**
   * The only constructor takes an explicit source view, so the fragment must bind against the view
   * it inflated.
   */
  public MatchLiveListDialogFragment_ViewBinding(final MatchLiveListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyGotoTv = Utils.findRequiredViewAsType(source, R.id.empty_goto_tv, "field 'mEmptyGotoTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.empty_layout, "field 'mEmptyLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // close_iv has no field, only the onClick binding. The lookup is still required, so the view
    // must exist in the layout.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "method 'onClick'");
    // Kept only so unbind can remove its listener.
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchLiveListDialogFragment target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyIv = null;
    target.mEmptyTv = null;
    target.mEmptyGotoTv = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
