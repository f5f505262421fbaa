/*
 * Binds views for HitEggRankListDialogFragment, in the style ButterKnife generates. The
 * constructor finds the list, the close icon and the empty text in source, assigns them to the
 * fragment's fields, and routes close-icon clicks to the fragment's onClick through a debouncing
 * listener. unbind clears those fields and the click listener.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class HitEggRankListDialogFragment_ViewBinding implements Unbinder {
  private HitEggRankListDialogFragment target;

  private View closeRankIvView;

  public HitEggRankListDialogFragment_ViewBinding(HitEggRankListDialogFragment target,
      View source) {
    this.target = target;

    target.hit_egg_rank_listview = Utils.findRequiredViewAsType(source, R.id.hit_egg_rank_listview, "field 'hit_egg_rank_listview'", RecyclerView.class);
    View view;
    // A missing required view makes the lookup throw, and the description string names the field
    // for the message.
    view = Utils.findRequiredView(source, R.id.close_rank_iv, "field 'close_rank_iv' and method 'onClick'");
    target.close_rank_iv = Utils.castView(view, R.id.close_rank_iv, "field 'close_rank_iv'", ImageView.class);
    closeRankIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HitEggRankListDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hit_egg_rank_listview = null;
    target.close_rank_iv = null;
    target.empty_tv = null;

    closeRankIvView.setOnClickListener(null);
    closeRankIvView = null;
  }
}
