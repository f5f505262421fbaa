/*
 * Binds the horizontal gift-list dialog's views to its fields and sends clicks from seventeen
 * controls to one target.onClick(View); those controls are tabs, recharge and send buttons, count
 * pickers, draw layouts and the level area. The constructor looks up every id in source eagerly,
 * casts each view to its field's type, and throws on the first missing or mismatched view. unbind
 * reverses this once: it nulls the thirty-four view fields, then detaches the seventeen listeners
 * through references the binding kept itself. Calling unbind a second time throws.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;

/**
 * Whether target is null is the only state that records whether unbind has already run.
 */
public class HorizontalGiftListDialog_ViewBinding implements Unbinder {
  private HorizontalGiftListDialog target;

  /**
   * There is one field per clickable view, seventeen in all. unbind needs them because
   * level_layout has no field on the target, and the other target fields are nulled before the
   * listeners are removed.
   */
  private View gotoRaffleIvView;
  private View giftTabLayoutView;
  private View packTabLayoutView;
  private View vipGiftTabLayoutView;
  private View openNobleIvView;
  private View riceGrainsTvView;
  private View riceCoinTvView;
  private View sendGiftTvView;
  private View sendGiftCountView;
  private View continueSendViewView;
  private View firstRechargeIvView;
  private View rechargeTvView;
  private View closeCountIvView;
  private View drawTipLayoutView;
  private View drawTopLayoutView;
  private View otherCountTvView;
  private View levelLayoutView;

  /**
   * target is final because each anonymous listener below captures it directly instead of reading
   * this.target.
   */
  public HorizontalGiftListDialog_ViewBinding(final HorizontalGiftListDialog target, View source) {
    this.target = target;

    // The dial-gift preview image and info text get fields only, with no listener.
    target.mSelectedDialGiftIv = Utils.findRequiredViewAsType(source, R.id.selected_dial_gift_iv, "field 'mSelectedDialGiftIv'", ImageView.class);
    target.mSelectedDialGiftInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_dial_gift_info_tv, "field 'mSelectedDialGiftInfoTv'", TextView.class);
    // The local view is reused for every clickable control, in a fixed order: look it up, cast it
    // into the field, store it in the matching View field, then attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.goto_raffle_iv, "field 'mGotoRaffleIv' and method 'onClick'");
    target.mGotoRaffleIv = Utils.castView(view, R.id.goto_raffle_iv, "field 'mGotoRaffleIv'", ImageView.class);
    gotoRaffleIvView = view;
    // Each control gets its own debouncing listener, but all of them forward to the same onClick,
    // so onClick must branch on the id of v. A second click that arrives before the debouncer's
    // posted reset has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDialGiftInfoLayout = Utils.findRequiredViewAsType(source, R.id.dial_gift_info_layout, "field 'mDialGiftInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_tab_layout, "field 'gift_tab_layout' and method 'onClick'");
    target.gift_tab_layout = Utils.castView(view, R.id.gift_tab_layout, "field 'gift_tab_layout'", LinearLayout.class);
    giftTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gift_tab_name = Utils.findRequiredViewAsType(source, R.id.gift_tab_name, "field 'gift_tab_name'", TextView.class);
    // The tab selection indicators are bound as plain View with no cast, so any view class under
    // these ids is accepted.
    target.gift_tab_select = Utils.findRequiredView(source, R.id.gift_tab_select, "field 'gift_tab_select'");
    view = Utils.findRequiredView(source, R.id.pack_tab_layout, "field 'pack_tab_layout' and method 'onClick'");
    target.pack_tab_layout = Utils.castView(view, R.id.pack_tab_layout, "field 'pack_tab_layout'", LinearLayout.class);
    packTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pack_gift_name = Utils.findRequiredViewAsType(source, R.id.pack_gift_name, "field 'pack_gift_name'", TextView.class);
    target.pack_tab_select = Utils.findRequiredView(source, R.id.pack_tab_select, "field 'pack_tab_select'");
    view = Utils.findRequiredView(source, R.id.vip_gift_tab_layout, "field 'vip_gift_tab_layout' and method 'onClick'");
    target.vip_gift_tab_layout = Utils.castView(view, R.id.vip_gift_tab_layout, "field 'vip_gift_tab_layout'", LinearLayout.class);
    vipGiftTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vip_gift_tab_name = Utils.findRequiredViewAsType(source, R.id.vip_gift_tab_name, "field 'vip_gift_tab_name'", TextView.class);
    target.vip_gift_tab_select = Utils.findRequiredView(source, R.id.vip_gift_tab_select, "field 'vip_gift_tab_select'");
    view = Utils.findRequiredView(source, R.id.open_noble_iv, "field 'open_noble_iv' and method 'onClick'");
    target.open_noble_iv = Utils.castView(view, R.id.open_noble_iv, "field 'open_noble_iv'", ImageView.class);
    openNobleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The level text and progress bar are fields only. Clicks in the level area are handled
    // through level_layout, which is bound last and has no field.
    target.current_level_tv = Utils.findRequiredViewAsType(source, R.id.current_level_tv, "field 'current_level_tv'", TextView.class);
    target.level_progress_bar = Utils.findRequiredViewAsType(source, R.id.level_progress_bar, "field 'level_progress_bar'", ProgressBar.class);
    target.next_level_tv = Utils.findRequiredViewAsType(source, R.id.next_level_tv, "field 'next_level_tv'", TextView.class);
    target.list_viewpager_content = Utils.findRequiredViewAsType(source, R.id.list_viewpager_content, "field 'list_viewpager_content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rice_grains_tv, "field 'rice_grains_tv' and method 'onClick'");
    target.rice_grains_tv = Utils.castView(view, R.id.rice_grains_tv, "field 'rice_grains_tv'", TextView.class);
    riceGrainsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rice_coin_tv, "field 'rice_coin_tv' and method 'onClick'");
    target.rice_coin_tv = Utils.castView(view, R.id.rice_coin_tv, "field 'rice_coin_tv'", TextView.class);
    riceCoinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_gift_tv, "field 'send_gift_tv' and method 'onClick'");
    target.send_gift_tv = Utils.castView(view, R.id.send_gift_tv, "field 'send_gift_tv'", TextView.class);
    sendGiftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_gift_count, "field 'send_gift_count' and method 'onClick'");
    target.send_gift_count = Utils.castView(view, R.id.send_gift_count, "field 'send_gift_count'", LinearLayout.class);
    sendGiftCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gift_count_tv = Utils.findRequiredViewAsType(source, R.id.gift_count_tv, "field 'gift_count_tv'", TextView.class);
    // castView fails unless the layout declares a ContinueSendGiftView under continue_send_view.
    view = Utils.findRequiredView(source, R.id.continue_send_view, "field 'continueSendGiftView' and method 'onClick'");
    target.continueSendGiftView = Utils.castView(view, R.id.continue_send_view, "field 'continueSendGiftView'", ContinueSendGiftView.class);
    continueSendViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftContentLayout = Utils.findRequiredViewAsType(source, R.id.gift_content_layout, "field 'mGiftContentLayout'", LinearLayout.class);
    // Like the tab indicators, the expiry tag stays an untyped View.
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
    // recharge_tv and first_recharge_iv are separate controls that both reach onClick, which tells
    // them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onClick'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The count list and its container have no listener; in that area only close_count_iv and
    // other_count_tv forward clicks.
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
    // level_layout is bound for its click only. The description names just the method and no
    // target field receives the view, so levelLayoutView is the sole reference to it.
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
   * After this runs, every view field on the dialog is null, so the dialog's code must not touch
   * them once its views are torn down.
   */
  @Override
  public void unbind() {
    HorizontalGiftListDialog target = this.target;
    // A repeat call finds the null left by the first call and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the dialog drop its view references. The steps follow the constructor's
    // order, and none of them depends on another.
    target.mSelectedDialGiftIv = null;
    target.mSelectedDialGiftInfoTv = null;
    target.mGotoRaffleIv = null;
    target.mDialGiftInfoLayout = null;
    target.gift_tab_layout = null;
    target.gift_tab_name = null;
    target.gift_tab_select = null;
    target.pack_tab_layout = null;
    target.pack_gift_name = null;
    target.pack_tab_select = null;
    target.vip_gift_tab_layout = null;
    target.vip_gift_tab_name = null;
    target.vip_gift_tab_select = null;
    target.open_noble_iv = null;
    target.current_level_tv = null;
    target.level_progress_bar = null;
    target.next_level_tv = null;
    target.list_viewpager_content = null;
    target.rice_grains_tv = null;
    target.rice_coin_tv = null;
    target.send_gift_tv = null;
    target.send_gift_count = null;
    target.gift_count_tv = null;
    target.continueSendGiftView = null;
    target.mGiftContentLayout = null;
    target.mPackageGiftExpiresTimeTag = null;
    target.mFirstRechargeIv = null;
    target.mRechargeTv = null;
    target.mGiftCountRecycleview = null;
    target.mCloseCountIv = null;
    target.mGiftCountsLayout = null;
    target.draw_tip_layout = null;
    target.draw_top_layout = null;
    target.other_count_tv = null;

    // Each of these View fields is non-null here, because the constructor either set all seventeen
    // or threw before a binding existed. Detaching the listeners releases the captured dialog from
    // every view.
    gotoRaffleIvView.setOnClickListener(null);
    gotoRaffleIvView = null;
    giftTabLayoutView.setOnClickListener(null);
    giftTabLayoutView = null;
    packTabLayoutView.setOnClickListener(null);
    packTabLayoutView = null;
    vipGiftTabLayoutView.setOnClickListener(null);
    vipGiftTabLayoutView = null;
    openNobleIvView.setOnClickListener(null);
    openNobleIvView = null;
    riceGrainsTvView.setOnClickListener(null);
    riceGrainsTvView = null;
    riceCoinTvView.setOnClickListener(null);
    riceCoinTvView = null;
    sendGiftTvView.setOnClickListener(null);
    sendGiftTvView = null;
    sendGiftCountView.setOnClickListener(null);
    sendGiftCountView = null;
    continueSendViewView.setOnClickListener(null);
    continueSendViewView = null;
    firstRechargeIvView.setOnClickListener(null);
    firstRechargeIvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    closeCountIvView.setOnClickListener(null);
    closeCountIvView = null;
    drawTipLayoutView.setOnClickListener(null);
    drawTipLayoutView = null;
    drawTopLayoutView.setOnClickListener(null);
    drawTopLayoutView = null;
    otherCountTvView.setOnClickListener(null);
    otherCountTvView = null;
    // Without this line the level area would keep a listener that still holds the dialog.
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
  }
}
