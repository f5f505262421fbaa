/*
 * Looks up each required view of the egg dialog in source and casts it into the matching field of
 * target. Six of these views get a DebouncingOnClickListener that forwards the click to
 * target.onClick. The clickable views are also kept in fields of their own, so that unbind can
 * detach their listeners after it clears target's fields. unbind works once; a second call throws.
 */
package com.dorredor.liveroom.pull.view.hitegg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

/**
 * Binds the egg dialog's views and routes clicks on the egg, the rule, rank and harvest buttons
 * to target.onClick; unbind undoes all of it.
 */
public class HitEggDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private HitEggDialogFragment target;
  /**
   * Together with the five fields below, this keeps the clickable views themselves, so their
   * listeners can still be removed after target's fields are nulled.
   */
  private View hitEggAnimViewView;
  private View closeRuleIvView;
  private View checkRuleTvView;
  private View eggGetIvView;
  private View eggRankIvView;
  private View closeRankIvView;

  public HitEggDialogFragment_ViewBinding(final HitEggDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description text names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.hit_egg_anim_view, "field 'hit_egg_anim_view' and method 'onClick'");
    // castView checks that the found view is an ImageView; a view of another type throws an error
    // that names the field.
    target.hit_egg_anim_view = Utils.castView(view, R.id.hit_egg_anim_view, "field 'hit_egg_anim_view'", ImageView.class);
    hitEggAnimViewView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the first one
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_rule_iv, "field 'mCloseRuleIv' and method 'onClick'");
    target.mCloseRuleIv = Utils.castView(view, R.id.close_rule_iv, "field 'mCloseRuleIv'", ImageView.class);
    closeRuleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_rule_tv, "field 'mCheckRuleTv' and method 'onClick'");
    target.mCheckRuleTv = Utils.castView(view, R.id.check_rule_tv, "field 'mCheckRuleTv'", TextView.class);
    checkRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click handling here, so the lookup and the cast are done in one call.
    target.hit_egg_desc_tv = Utils.findRequiredViewAsType(source, R.id.hit_egg_desc_tv, "field 'hit_egg_desc_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.egg_get_iv, "field 'mEggGetIv' and method 'onClick'");
    target.mEggGetIv = Utils.castView(view, R.id.egg_get_iv, "field 'mEggGetIv'", ImageView.class);
    eggGetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.egg_rank_iv, "field 'mEggRankIv' and method 'onClick'");
    target.mEggRankIv = Utils.castView(view, R.id.egg_rank_iv, "field 'mEggRankIv'", ImageView.class);
    eggRankIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four layout and list lookups below take no listener and so keep no separate view field.
    target.mEggRuleLayout = Utils.findRequiredViewAsType(source, R.id.egg_rule_layout, "field 'mEggRuleLayout'", FrameLayout.class);
    target.mEggContentLayout = Utils.findRequiredViewAsType(source, R.id.egg_content_layout, "field 'mEggContentLayout'", LinearLayout.class);
    target.hit_egg_rank_layout = Utils.findRequiredViewAsType(source, R.id.hit_egg_rank_layout, "field 'hit_egg_rank_layout'", RelativeLayout.class);
    target.hit_egg_rank_listview = Utils.findRequiredViewAsType(source, R.id.hit_egg_rank_listview, "field 'hit_egg_rank_listview'", RecyclerView.class);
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
    target.remain_time_tv = Utils.findRequiredViewAsType(source, R.id.remain_time_tv, "field 'remain_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HitEggDialogFragment target = this.target;
    // A second unbind fails fast instead of running into the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the check above holds from this point on.
    this.target = null;

    target.hit_egg_anim_view = null;
    target.mCloseRuleIv = null;
    target.mCheckRuleTv = null;
    target.hit_egg_desc_tv = null;
    target.mEggGetIv = null;
    target.mEggRankIv = null;
    target.mEggRuleLayout = null;
    target.mEggContentLayout = null;
    target.hit_egg_rank_layout = null;
    target.hit_egg_rank_listview = null;
    target.close_rank_iv = null;
    target.empty_tv = null;
    target.remain_time_tv = null;

    // Removing the listeners means views that outlive the binding no longer hold the anonymous
    // listeners, and through them the dialog.
    hitEggAnimViewView.setOnClickListener(null);
    hitEggAnimViewView = null;
    closeRuleIvView.setOnClickListener(null);
    closeRuleIvView = null;
    checkRuleTvView.setOnClickListener(null);
    checkRuleTvView = null;
    eggGetIvView.setOnClickListener(null);
    eggGetIvView = null;
    eggRankIvView.setOnClickListener(null);
    eggRankIvView = null;
    closeRankIvView.setOnClickListener(null);
    closeRankIvView = null;
  }
}
