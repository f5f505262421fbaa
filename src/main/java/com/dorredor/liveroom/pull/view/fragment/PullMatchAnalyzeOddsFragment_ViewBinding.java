/*
 * Binds and releases the fragment's match_odds_listview. The constructor finds the RecyclerView in
 * the source view by id and stores it on the target, and unbind clears it.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PullMatchAnalyzeOddsFragment_ViewBinding implements Unbinder {
  private PullMatchAnalyzeOddsFragment target;

  public PullMatchAnalyzeOddsFragment_ViewBinding(PullMatchAnalyzeOddsFragment target,
      View source) {
    this.target = target;

    target.match_odds_listview = Utils.findRequiredViewAsType(source, R.id.match_odds_listview, "field 'match_odds_listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PullMatchAnalyzeOddsFragment target = this.target;
    // A second unbind throws here, which is why onDestroyView sets its Unbinder to null after
    // calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match_odds_listview = null;
  }
}
