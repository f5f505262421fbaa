/*
 * Binds the views of a gift-giving dialog to fields of a GiveGiftDialogFragment and routes their
 * clicks to it, using ButterKnife's runtime helpers. The constructor looks up each view by ID in
 * the source view, casts it to the field's type, and assigns it to the target. Tappable views also
 * get a debouncing click listener that forwards to target.onClick, and are kept in this class's
 * own fields. unbind must come after the constructor and at most once: it clears the target's
 * fields, then detaches every stored listener.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class GiveGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value means the bindings were
   * already cleared, which is how a second unbind is detected.
   */
  private GiveGiftDialogFragment target;

  /**
   * This field and the thirteen View fields below hold the views that got click listeners, so
   * unbind can detach those listeners after the target's own fields are nulled.
   */
  private View gotoRaffleIvView;

  private View closeCountIvView;

  private View levelGiftTabLayoutView;

  private View giftTabLayoutView;

  private View packageTabLayoutView;

  private View vipGiftTabLayoutView;

  private View becomeNobilityTvView;

  private View mibiCountTvView;

  private View firstRechargeIvView;

  private View rechargeTvView;

  private View drawTipLayoutView;

  private View drawTopLayoutView;

  private View otherCountTvView;

  /**
   * level_layout has no field on the target, so this is the only reference through which unbind
   * can remove its listener.
   */
  private View levelLayoutView;

  /**
   * Utils.findRequiredView and castView throw IllegalStateException when an ID is missing from
   * source or the view has the wrong class; the quoted description string goes into that message,
   * so a layout mismatch fails here at bind time, not later as a null field.
   */
  public GiveGiftDialogFragment_ViewBinding(GiveGiftDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then used both for the typed target
    // field and for the listener and stored reference.
    View view;
    target.mSelectedDialGiftIv = Utils.findRequiredViewAsType(source, R.id.selected_dial_gift_iv, "field 'mSelectedDialGiftIv'", ImageView.class);
    target.mSelectedDialGiftInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_dial_gift_info_tv, "field 'mSelectedDialGiftInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_raffle_iv, "field 'mGotoRaffleIv' and method 'onClick'");
    target.mGotoRaffleIv = Utils.castView(view, R.id.goto_raffle_iv, "field 'mGotoRaffleIv'", ImageView.class);
    gotoRaffleIvView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it on the next main-thread post, so a quick second tap on this or any other
    // debounced view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick, so the fragment has to tell clicks
        // apart by v's ID. The lambda captures the constructor parameter, not this.target, so
        // nulling that field does not stop callbacks; only removing the listener in unbind does.
        target.onClick(v);
      }
    });
    target.mDialGiftInfoLayout = Utils.findRequiredViewAsType(source, R.id.dial_gift_info_layout, "field 'mDialGiftInfoLayout'", LinearLayout.class);
    // Fields declared as plain View use findRequiredView with no cast step.
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
    target.mGiftCountRecycleview = Utils.findRequiredViewAsType(source, R.id.gift_count_recycleview, "field 'mGiftCountRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_count_iv, "field 'mCloseCountIv' and method 'onClick'");
    target.mCloseCountIv = Utils.castView(view, R.id.close_count_iv, "field 'mCloseCountIv'", ImageView.class);
    closeCountIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftCountsLayout = Utils.findRequiredViewAsType(source, R.id.gift_counts_layout, "field 'mGiftCountsLayout'", LinearLayout.class);
    target.mLevelGiftTabCtv = Utils.findRequiredViewAsType(source, R.id.level_gift_tab_ctv, "field 'mLevelGiftTabCtv'", CheckedTextView.class);
    target.mLevelGiftTabIndicateView = Utils.findRequiredView(source, R.id.level_gift_tab_indicate_view, "field 'mLevelGiftTabIndicateView'");
    view = Utils.findRequiredView(source, R.id.level_gift_tab_layout, "field 'mLevelGiftTabLayout' and method 'onClick'");
    target.mLevelGiftTabLayout = Utils.castView(view, R.id.level_gift_tab_layout, "field 'mLevelGiftTabLayout'", RelativeLayout.class);
    levelGiftTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftTabCtv = Utils.findRequiredViewAsType(source, R.id.gift_tab_ctv, "field 'mGiftTabCtv'", CheckedTextView.class);
    target.mGiftTabIndicateView = Utils.findRequiredView(source, R.id.gift_tab_indicate_view, "field 'mGiftTabIndicateView'");
    view = Utils.findRequiredView(source, R.id.gift_tab_layout, "field 'mGiftTabLayout' and method 'onClick'");
    target.mGiftTabLayout = Utils.castView(view, R.id.gift_tab_layout, "field 'mGiftTabLayout'", RelativeLayout.class);
    giftTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPackageTabCtv = Utils.findRequiredViewAsType(source, R.id.package_tab_ctv, "field 'mPackageTabCtv'", CheckedTextView.class);
    target.mPackageTabIndicateView = Utils.findRequiredView(source, R.id.package_tab_indicate_view, "field 'mPackageTabIndicateView'");
    view = Utils.findRequiredView(source, R.id.package_tab_layout, "field 'mPackageTabLayout' and method 'onClick'");
    target.mPackageTabLayout = Utils.castView(view, R.id.package_tab_layout, "field 'mPackageTabLayout'", RelativeLayout.class);
    packageTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftPacksackLayout = Utils.findRequiredViewAsType(source, R.id.gift_packsack_layout, "field 'mGiftPacksackLayout'", LinearLayout.class);
    target.mVipGiftTabCtv = Utils.findRequiredViewAsType(source, R.id.vip_gift_tab_ctv, "field 'mVipGiftTabCtv'", CheckedTextView.class);
    target.mVipGiftTabIndicateView = Utils.findRequiredView(source, R.id.vip_gift_tab_indicate_view, "field 'mVipGiftTabIndicateView'");
    view = Utils.findRequiredView(source, R.id.vip_gift_tab_layout, "field 'mVipGiftTabLayout' and method 'onClick'");
    target.mVipGiftTabLayout = Utils.castView(view, R.id.vip_gift_tab_layout, "field 'mVipGiftTabLayout'", RelativeLayout.class);
    vipGiftTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLeftLevelTv = Utils.findRequiredViewAsType(source, R.id.left_level_tv, "field 'mLeftLevelTv'", TextView.class);
    target.mLevelProgressBar = Utils.findRequiredViewAsType(source, R.id.level_progressBar, "field 'mLevelProgressBar'", ProgressBar.class);
    target.mRightLevelTv = Utils.findRequiredViewAsType(source, R.id.right_level_tv, "field 'mRightLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.become_nobility_tv, "field 'mBecomeNobilityTv' and method 'onClick'");
    // castView requires the view with ID become_nobility_tv to be an ImageView in the layout; any
    // other widget type throws here.
    target.mBecomeNobilityTv = Utils.castView(view, R.id.become_nobility_tv, "field 'mBecomeNobilityTv'", ImageView.class);
    becomeNobilityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names field mMibiTv, which is what an error message would show, even though
    // the view ID is mibi_count_tv.
    view = Utils.findRequiredView(source, R.id.mibi_count_tv, "field 'mMibiTv' and method 'onClick'");
    target.mMibiTv = Utils.castView(view, R.id.mibi_count_tv, "field 'mMibiTv'", TextView.class);
    mibiCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftContentLayout = Utils.findRequiredViewAsType(source, R.id.gift_content_layout, "field 'mGiftContentLayout'", FrameLayout.class);
    target.mPackageGiftExpiresTimeTag = Utils.findRequiredView(source, R.id.package_gift_expires_time_tag, "field 'mPackageGiftExpiresTimeTag'");
    view = Utils.findRequiredView(source, R.id.first_recharge_iv, "field 'mFirstRechargeIv' and method 'onClick'");
    target.mFirstRechargeIv = Utils.castView(view, R.id.first_recharge_iv, "field 'mFirstRechargeIv'", ImageView.class);
    firstRechargeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onClick'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_tip_layout, "field 'draw_tip_layout' and method 'onClick'");
    target.draw_tip_layout = Utils.castView(view, R.id.draw_tip_layout, "field 'draw_tip_layout'", LinearLayout.class);
    drawTipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_top_layout, "field 'draw_top_layout' and method 'onClick'");
    target.draw_top_layout = Utils.castView(view, R.id.draw_top_layout, "field 'draw_top_layout'", FrameLayout.class);
    drawTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_count_tv, "field 'other_count_tv' and method 'onClick'");
    target.other_count_tv = Utils.castView(view, R.id.other_count_tv, "field 'other_count_tv'", TextView.class);
    otherCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for its click only: no target field receives this view, and the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'onClick'");
    levelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls this.target before anything else, so if a later step throws, a repeat call still reports
   * "Bindings already cleared." instead of running again.
   */
  @Override
  public void unbind() {
    GiveGiftDialogFragment target = this.target;
    // A second call, or a call after a failed clear, throws here; callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the target, so the fragment stops holding views
    // once they are released; level_layout has no field and is not listed.
    target.mSelectedDialGiftIv = null;
    target.mSelectedDialGiftInfoTv = null;
    target.mGotoRaffleIv = null;
    target.mDialGiftInfoLayout = null;
    target.mBottomDivider = null;
    target.mGiftCountRecycleview = null;
    target.mCloseCountIv = null;
    target.mGiftCountsLayout = null;
    target.mLevelGiftTabCtv = null;
    target.mLevelGiftTabIndicateView = null;
    target.mLevelGiftTabLayout = null;
    target.mGiftTabCtv = null;
    target.mGiftTabIndicateView = null;
    target.mGiftTabLayout = null;
    target.mPackageTabCtv = null;
    target.mPackageTabIndicateView = null;
    target.mPackageTabLayout = null;
    target.mGiftPacksackLayout = null;
    target.mVipGiftTabCtv = null;
    target.mVipGiftTabIndicateView = null;
    target.mVipGiftTabLayout = null;
    target.mLeftLevelTv = null;
    target.mLevelProgressBar = null;
    target.mRightLevelTv = null;
    target.mBecomeNobilityTv = null;
    target.mMibiTv = null;
    target.mGiftContentLayout = null;
    target.mPackageGiftExpiresTimeTag = null;
    target.mFirstRechargeIv = null;
    target.mRechargeTv = null;
    target.draw_tip_layout = null;
    target.draw_top_layout = null;
    target.other_count_tv = null;

    // Each listener is removed before its stored reference is dropped; without this the views
    // would keep calling the fragment's onClick after unbind.
    gotoRaffleIvView.setOnClickListener(null);
    gotoRaffleIvView = null;
    closeCountIvView.setOnClickListener(null);
    closeCountIvView = null;
    levelGiftTabLayoutView.setOnClickListener(null);
    levelGiftTabLayoutView = null;
    giftTabLayoutView.setOnClickListener(null);
    giftTabLayoutView = null;
    packageTabLayoutView.setOnClickListener(null);
    packageTabLayoutView = null;
    vipGiftTabLayoutView.setOnClickListener(null);
    vipGiftTabLayoutView = null;
    becomeNobilityTvView.setOnClickListener(null);
    becomeNobilityTvView = null;
    mibiCountTvView.setOnClickListener(null);
    mibiCountTvView = null;
    firstRechargeIvView.setOnClickListener(null);
    firstRechargeIvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    drawTipLayoutView.setOnClickListener(null);
    drawTipLayoutView = null;
    drawTopLayoutView.setOnClickListener(null);
    drawTopLayoutView = null;
    otherCountTvView.setOnClickListener(null);
    otherCountTvView = null;
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
  }
}
