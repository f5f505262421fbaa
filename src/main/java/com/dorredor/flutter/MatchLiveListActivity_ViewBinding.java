/*
 * Butter Knife view binding for MatchLiveListActivity. The constructor finds each annotated view
 * by id under the source view and assigns it to the matching field. It also sets a debouncing
 * listener on the close button that forwards clicks to the activity's onClick. unbind clears every
 * field and that listener, and it can run only once.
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

import cn.talrolor.justmi.R;

public class MatchLiveListActivity_ViewBinding implements Unbinder {
  private MatchLiveListActivity target;

  private View closeIvView;

  public MatchLiveListActivity_ViewBinding(MatchLiveListActivity target) {
    // This constructor searches the window's decor view, so it only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public MatchLiveListActivity_ViewBinding(final MatchLiveListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    closeIvView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap cannot call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup is required, so a layout without one of these ids fails here at bind time
    // rather than later with a null field.
    target.mEmptyIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyGotoTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_goto_tv, "field 'mEmptyGotoTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchLiveListActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;
    target.mEmptyGotoTv = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to the activity held through the anonymous class.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
