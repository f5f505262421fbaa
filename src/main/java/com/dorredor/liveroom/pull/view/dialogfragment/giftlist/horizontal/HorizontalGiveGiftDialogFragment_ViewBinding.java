/*
 * Connects a HorizontalGiveGiftDialogFragment to its inflated view tree. The constructor looks up
 * each view by id under source and stores it in a field of the fragment. Fourteen of these views
 * also get a debouncing click listener that forwards to the fragment's single onClick(View). This
 * object keeps its own reference to each of those fourteen views, because unbind() nulls the
 * fragment's fields and level_layout has no fragment field at all. Construct it once after
 * inflation and call unbind() once when the views go away; a second unbind() throws.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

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

public class HorizontalGiveGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses a null value here to detect a repeat
   * call.
   */
  private HorizontalGiveGiftDialogFragment target;

  /**
   * Each view that got a click listener is held here so unbind() can remove that listener. There
   * is one field per click target, declared in the order they are bound.
   */
  private View clickableGotoRaffleIv;
  private View clickableCloseCountIv;
  private View clickableLevelGiftTabLayout;
  private View clickableGiftTabLayout;
  private View clickablePackageTabLayout;
  private View clickableVipGiftTabLayout;
  private View clickableBecomeNobilityTv;
  private View clickableMibiTv;
  private View clickableFirstRechargeIv;
  private View clickableRechargeTv;
  private View clickableDrawTipLayout;
  private View clickableDrawTopLayout;
  private View clickableOtherCountTv;
  private View clickableLevelLayout;

  /**
   * source must be the root that contains every id used below. Each lookup is required, so a
   * missing id or a view of the wrong class throws at once. The description string, for example
   * field 'mGotoRaffleIv', names the member in that error.
   */
  public HorizontalGiveGiftDialogFragment_ViewBinding(HorizontalGiveGiftDialogFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable id. It holds the found view long enough to cast it into the
    // fragment field, save it for unbind() and attach the listener.
    View view;
    target.mSelectedDialGiftIv = Utils.findRequiredViewAsType(source, R.id.selected_dial_gift_iv, "field 'mSelectedDialGiftIv'", ImageView.class);
    target.mSelectedDialGiftInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_dial_gift_info_tv, "field 'mSelectedDialGiftInfoTv'", TextView.class);
    // Clickable views are bound in two steps. findRequiredView finds the view without a type
    // check, then castView checks it against the field type. The same View object ends up in the
    // fragment field and in clickableGotoRaffleIv.
    view = Utils.findRequiredView(source, R.id.goto_raffle_iv, "field 'mGotoRaffleIv' and method 'onClick'");
    target.mGotoRaffleIv = Utils.castView(view, R.id.goto_raffle_iv, "field 'mGotoRaffleIv'", ImageView.class);
    clickableGotoRaffleIv = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click on
    // any of these views, a second click is dropped until the re-enable posted to the main thread
    // runs. Every listener here calls the same target.onClick, which must tell the views apart by
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDialGiftInfoLayout = Utils.findRequiredViewAsType(source, R.id.dial_gift_info_layout, "field 'mDialGiftInfoLayout'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view class works for bottom_divider. The
    // same holds for the indicator views and the expires-time tag.
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
    target.mGiftCountRecycleview = Utils.findRequiredViewAsType(source, R.id.gift_count_recycleview, "field 'mGiftCountRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_count_iv, "field 'mCloseCountIv' and method 'onClick'");
    target.mCloseCountIv = Utils.castView(view, R.id.close_count_iv, "field 'mCloseCountIv'", ImageView.class);
    clickableCloseCountIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftCountsLayout = Utils.findRequiredViewAsType(source, R.id.gift_counts_layout, "field 'mGiftCountsLayout'", LinearLayout.class);
    // Each of the four tabs binds three views: a CheckedTextView label, an indicator View and a
    // RelativeLayout. Only the RelativeLayout gets a click listener.
    target.mLevelGiftTabCtv = Utils.findRequiredViewAsType(source, R.id.level_gift_tab_ctv, "field 'mLevelGiftTabCtv'", CheckedTextView.class);
    target.mLevelGiftTabIndicateView = Utils.findRequiredView(source, R.id.level_gift_tab_indicate_view, "field 'mLevelGiftTabIndicateView'");
    view = Utils.findRequiredView(source, R.id.level_gift_tab_layout, "field 'mLevelGiftTabLayout' and method 'onClick'");
    target.mLevelGiftTabLayout = Utils.castView(view, R.id.level_gift_tab_layout, "field 'mLevelGiftTabLayout'", RelativeLayout.class);
    clickableLevelGiftTabLayout = view;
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
    clickableGiftTabLayout = view;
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
    clickablePackageTabLayout = view;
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
    clickableVipGiftTabLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The level row binds two TextViews around a ProgressBar. Clicks on the row arrive through
    // level_layout further down, which has no field.
    target.mLeftLevelTv = Utils.findRequiredViewAsType(source, R.id.left_level_tv, "field 'mLeftLevelTv'", TextView.class);
    target.mLevelProgressBar = Utils.findRequiredViewAsType(source, R.id.level_progressBar, "field 'mLevelProgressBar'", ProgressBar.class);
    target.mRightLevelTv = Utils.findRequiredViewAsType(source, R.id.right_level_tv, "field 'mRightLevelTv'", TextView.class);
    // The view at become_nobility_tv is cast to ImageView, so the layout must place an ImageView
    // or a subclass of it under that id.
    view = Utils.findRequiredView(source, R.id.become_nobility_tv, "field 'mBecomeNobilityTv' and method 'onClick'");
    target.mBecomeNobilityTv = Utils.castView(view, R.id.become_nobility_tv, "field 'mBecomeNobilityTv'", ImageView.class);
    clickableBecomeNobilityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mibi_count_tv is both a bound TextView and a click target. onClick receives it with id
    // R.id.mibi_count_tv.
    view = Utils.findRequiredView(source, R.id.mibi_count_tv, "field 'mMibiTv' and method 'onClick'");
    target.mMibiTv = Utils.castView(view, R.id.mibi_count_tv, "field 'mMibiTv'", TextView.class);
    clickableMibiTv = view;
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
    clickableFirstRechargeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onClick'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    clickableRechargeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment fields for draw_tip_layout, draw_top_layout and other_count_tv use the same
    // names as their ids. They are cast to LinearLayout, FrameLayout and TextView respectively.
    view = Utils.findRequiredView(source, R.id.draw_tip_layout, "field 'draw_tip_layout' and method 'onClick'");
    target.draw_tip_layout = Utils.castView(view, R.id.draw_tip_layout, "field 'draw_tip_layout'", LinearLayout.class);
    clickableDrawTipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_top_layout, "field 'draw_top_layout' and method 'onClick'");
    target.draw_top_layout = Utils.castView(view, R.id.draw_top_layout, "field 'draw_top_layout'", FrameLayout.class);
    clickableDrawTopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_count_tv, "field 'other_count_tv' and method 'onClick'");
    target.other_count_tv = Utils.castView(view, R.id.other_count_tv, "field 'other_count_tv'", TextView.class);
    clickableOtherCountTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // level_layout is bound for its click only: no fragment field is set and castView is skipped,
    // so any View class is accepted. clickableLevelLayout is the only reference to it.
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'onClick'");
    clickableLevelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before releasing anything. A second call then
    // fails the null check with IllegalStateException instead of working on an already cleared
    // fragment.
    HorizontalGiveGiftDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 fragment fields the constructor assigned, so the fragment keeps no view
    // references after unbind.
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

    // Removes each listener before dropping the reference. Without this, a view that outlives the
    // binding would still forward clicks to the fragment's onClick. level_layout is released only
    // here, since it has no fragment field.
    clickableGotoRaffleIv.setOnClickListener(null);
    clickableGotoRaffleIv = null;
    clickableCloseCountIv.setOnClickListener(null);
    clickableCloseCountIv = null;
    clickableLevelGiftTabLayout.setOnClickListener(null);
    clickableLevelGiftTabLayout = null;
    clickableGiftTabLayout.setOnClickListener(null);
    clickableGiftTabLayout = null;
    clickablePackageTabLayout.setOnClickListener(null);
    clickablePackageTabLayout = null;
    clickableVipGiftTabLayout.setOnClickListener(null);
    clickableVipGiftTabLayout = null;
    clickableBecomeNobilityTv.setOnClickListener(null);
    clickableBecomeNobilityTv = null;
    clickableMibiTv.setOnClickListener(null);
    clickableMibiTv = null;
    clickableFirstRechargeIv.setOnClickListener(null);
    clickableFirstRechargeIv = null;
    clickableRechargeTv.setOnClickListener(null);
    clickableRechargeTv = null;
    clickableDrawTipLayout.setOnClickListener(null);
    clickableDrawTipLayout = null;
    clickableDrawTopLayout.setOnClickListener(null);
    clickableDrawTopLayout = null;
    clickableOtherCountTv.setOnClickListener(null);
    clickableOtherCountTv = null;
    clickableLevelLayout.setOnClickListener(null);
    clickableLevelLayout = null;
  }
}
