/*
 * Binds the horizontal gift list dialog layout: a RelativeLayout root and 37 named descendants,
 * among them a RecyclerView, a ProgressBar, a ContinueSendGiftView and several plain View fields.
 * Every path to an instance goes through bind, whether the tree comes from inflate or from
 * elsewhere. bind looks the descendants up by id in a fixed order and stops at the first one
 * absent. Only when all are found does it call the private constructor, so every public field of a
 * built binding is non-null and never changes afterwards.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;

/**
 * The class only holds references and changes no view state itself.
 */
public final class DialogGiftListHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class placed under bottom_divider satisfies bind; only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView closeCountIv;

  /**
   * bind assigns the view found under continue_send_view to this type, so that view must be a
   * ContinueSendGiftView or a subclass of it.
   */
  @NonNull
  public final ContinueSendGiftView continueSendView;

  @NonNull
  public final TextView currentLevelTv;

  @NonNull
  public final LinearLayout dialGiftInfoLayout;

  @NonNull
  public final LinearLayout drawTipLayout;

  @NonNull
  public final FrameLayout drawTopLayout;

  @NonNull
  public final ImageView firstRechargeIv;

  @NonNull
  public final LinearLayout giftContentLayout;

  /**
   * The same id name is bound in DialogGiftNumListLayoutBinding as well; each binding searches
   * only the tree it is given.
   */
  @NonNull
  public final RecyclerView giftCountRecycleview;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final LinearLayout giftCountsLayout;

  @NonNull
  public final LinearLayout giftTabLayout;

  @NonNull
  public final TextView giftTabName;

  /**
   * Typed as plain View like bottomDivider; the same holds for packTabSelect and vipGiftTabSelect.
   */
  @NonNull
  public final View giftTabSelect;

  @NonNull
  public final ImageView gotoRaffleIv;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final FrameLayout listViewpagerContent;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final ImageView openNobleIv;

  @NonNull
  public final TextView otherCountTv;

  @NonNull
  public final TextView packGiftName;

  @NonNull
  public final LinearLayout packTabLayout;

  @NonNull
  public final View packTabSelect;

  @NonNull
  public final TextView packageGiftExpiresTimeTag;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView riceCoinTv;

  @NonNull
  public final TextView riceGrainsTv;

  @NonNull
  public final TextView selectedDialGiftInfoTv;

  @NonNull
  public final ImageView selectedDialGiftIv;

  @NonNull
  public final LinearLayout sendGiftCount;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final LinearLayout vipGiftTabLayout;

  @NonNull
  public final TextView vipGiftTabName;

  @NonNull
  public final View vipGiftTabSelect;

  /**
   * Takes the root plus 37 children in exactly the order bind passes them. Thirteen parameters are
   * TextView and nine are LinearLayout, so swapping two of the same type still compiles yet wires
   * each field to the other's view.
   */
  private DialogGiftListHorizontalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView closeCountIv, @NonNull ContinueSendGiftView continueSendView,
      @NonNull TextView currentLevelTv, @NonNull LinearLayout dialGiftInfoLayout,
      @NonNull LinearLayout drawTipLayout, @NonNull FrameLayout drawTopLayout,
      @NonNull ImageView firstRechargeIv, @NonNull LinearLayout giftContentLayout,
      @NonNull RecyclerView giftCountRecycleview, @NonNull TextView giftCountTv,
      @NonNull LinearLayout giftCountsLayout, @NonNull LinearLayout giftTabLayout,
      @NonNull TextView giftTabName, @NonNull View giftTabSelect, @NonNull ImageView gotoRaffleIv,
      @NonNull LinearLayout levelLayout, @NonNull ProgressBar levelProgressBar,
      @NonNull FrameLayout listViewpagerContent, @NonNull TextView nextLevelTv,
      @NonNull ImageView openNobleIv, @NonNull TextView otherCountTv,
      @NonNull TextView packGiftName, @NonNull LinearLayout packTabLayout,
      @NonNull View packTabSelect, @NonNull TextView packageGiftExpiresTimeTag,
      @NonNull TextView rechargeTv, @NonNull TextView riceCoinTv, @NonNull TextView riceGrainsTv,
      @NonNull TextView selectedDialGiftInfoTv, @NonNull ImageView selectedDialGiftIv,
      @NonNull LinearLayout sendGiftCount, @NonNull TextView sendGiftTv,
      @NonNull LinearLayout vipGiftTabLayout, @NonNull TextView vipGiftTabName,
      @NonNull View vipGiftTabSelect) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.closeCountIv = closeCountIv;
    this.continueSendView = continueSendView;
    this.currentLevelTv = currentLevelTv;
    this.dialGiftInfoLayout = dialGiftInfoLayout;
    this.drawTipLayout = drawTipLayout;
    this.drawTopLayout = drawTopLayout;
    this.firstRechargeIv = firstRechargeIv;
    this.giftContentLayout = giftContentLayout;
    this.giftCountRecycleview = giftCountRecycleview;
    this.giftCountTv = giftCountTv;
    this.giftCountsLayout = giftCountsLayout;
    this.giftTabLayout = giftTabLayout;
    this.giftTabName = giftTabName;
    this.giftTabSelect = giftTabSelect;
    this.gotoRaffleIv = gotoRaffleIv;
    this.levelLayout = levelLayout;
    this.levelProgressBar = levelProgressBar;
    this.listViewpagerContent = listViewpagerContent;
    this.nextLevelTv = nextLevelTv;
    this.openNobleIv = openNobleIv;
    this.otherCountTv = otherCountTv;
    this.packGiftName = packGiftName;
    this.packTabLayout = packTabLayout;
    this.packTabSelect = packTabSelect;
    this.packageGiftExpiresTimeTag = packageGiftExpiresTimeTag;
    this.rechargeTv = rechargeTv;
    this.riceCoinTv = riceCoinTv;
    this.riceGrainsTv = riceGrainsTv;
    this.selectedDialGiftInfoTv = selectedDialGiftInfoTv;
    this.selectedDialGiftIv = selectedDialGiftIv;
    this.sendGiftCount = sendGiftCount;
    this.sendGiftTv = sendGiftTv;
    this.vipGiftTabLayout = vipGiftTabLayout;
    this.vipGiftTabName = vipGiftTabName;
    this.vipGiftTabSelect = vipGiftTabSelect;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent supplied, the root element's layout attributes get no container to produce
   * layout parameters, and the root is left detached.
   */
  @NonNull
  public static DialogGiftListHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftListHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from parent while
    // still returning the RelativeLayout root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_gift_list_horizontal_layout, parent, false);
    // When attachToParent is true, parent must be non-null; addView attaches the root as the last
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere, as long as its root is a RelativeLayout and it contains
   * all 37 ids.
   */
  @NonNull
  public static DialogGiftListHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it names the lookup that just failed rather than
    // an earlier one that succeeded.
    int id;
    // Java keeps labels apart from variable names, so this label and the String missingId below do
    // not clash; every break here jumps straight to the error path.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Only this id in the class comes from cn.talrolor.justmi.R; the rest use com.dorredor.R. If it
      // differs from the id the layout assigns, findViewById returns null and bind throws, naming
      // this id.
      id = cn.talrolor.justmi.R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_count_iv;
      ImageView closeCountIv = rootView.findViewById(id);
      if (closeCountIv == null) {
        break missingId;
      }

      // If the view under continue_send_view is some other class, the result of the generic
      // findViewById fails its cast on this assignment with ClassCastException, which is not
      // caught here.
      id = R.id.continue_send_view;
      ContinueSendGiftView continueSendView = rootView.findViewById(id);
      if (continueSendView == null) {
        break missingId;
      }

      id = R.id.current_level_tv;
      TextView currentLevelTv = rootView.findViewById(id);
      if (currentLevelTv == null) {
        break missingId;
      }

      id = R.id.dial_gift_info_layout;
      LinearLayout dialGiftInfoLayout = rootView.findViewById(id);
      if (dialGiftInfoLayout == null) {
        break missingId;
      }

      id = R.id.draw_tip_layout;
      LinearLayout drawTipLayout = rootView.findViewById(id);
      if (drawTipLayout == null) {
        break missingId;
      }

      id = R.id.draw_top_layout;
      FrameLayout drawTopLayout = rootView.findViewById(id);
      if (drawTopLayout == null) {
        break missingId;
      }

      id = R.id.first_recharge_iv;
      ImageView firstRechargeIv = rootView.findViewById(id);
      if (firstRechargeIv == null) {
        break missingId;
      }

      id = R.id.gift_content_layout;
      LinearLayout giftContentLayout = rootView.findViewById(id);
      if (giftContentLayout == null) {
        break missingId;
      }

      // If gift_count_recycleview occurs more than once in the tree, only the match findViewById
      // returns is bound.
      id = R.id.gift_count_recycleview;
      RecyclerView giftCountRecycleview = rootView.findViewById(id);
      if (giftCountRecycleview == null) {
        break missingId;
      }

      id = R.id.gift_count_tv;
      TextView giftCountTv = rootView.findViewById(id);
      if (giftCountTv == null) {
        break missingId;
      }

      id = R.id.gift_counts_layout;
      LinearLayout giftCountsLayout = rootView.findViewById(id);
      if (giftCountsLayout == null) {
        break missingId;
      }

      id = R.id.gift_tab_layout;
      LinearLayout giftTabLayout = rootView.findViewById(id);
      if (giftTabLayout == null) {
        break missingId;
      }

      // Lookups stop at the first miss: a layout lacking both gift_tab_name and vip_gift_tab_name
      // reports gift_tab_name, and vip_gift_tab_name shows up only once the first is present.
      id = R.id.gift_tab_name;
      TextView giftTabName = rootView.findViewById(id);
      if (giftTabName == null) {
        break missingId;
      }

      id = R.id.gift_tab_select;
      View giftTabSelect = rootView.findViewById(id);
      if (giftTabSelect == null) {
        break missingId;
      }

      id = R.id.goto_raffle_iv;
      ImageView gotoRaffleIv = rootView.findViewById(id);
      if (gotoRaffleIv == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      // Resolved as a ProgressBar, so a subclass is accepted but a plain View under
      // level_progress_bar is not.
      id = R.id.level_progress_bar;
      ProgressBar levelProgressBar = rootView.findViewById(id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.list_viewpager_content;
      FrameLayout listViewpagerContent = rootView.findViewById(id);
      if (listViewpagerContent == null) {
        break missingId;
      }

      id = R.id.next_level_tv;
      TextView nextLevelTv = rootView.findViewById(id);
      if (nextLevelTv == null) {
        break missingId;
      }

      id = R.id.open_noble_iv;
      ImageView openNobleIv = rootView.findViewById(id);
      if (openNobleIv == null) {
        break missingId;
      }

      id = R.id.other_count_tv;
      TextView otherCountTv = rootView.findViewById(id);
      if (otherCountTv == null) {
        break missingId;
      }

      id = R.id.pack_gift_name;
      TextView packGiftName = rootView.findViewById(id);
      if (packGiftName == null) {
        break missingId;
      }

      id = R.id.pack_tab_layout;
      LinearLayout packTabLayout = rootView.findViewById(id);
      if (packTabLayout == null) {
        break missingId;
      }

      id = R.id.pack_tab_select;
      View packTabSelect = rootView.findViewById(id);
      if (packTabSelect == null) {
        break missingId;
      }

      id = R.id.package_gift_expires_time_tag;
      TextView packageGiftExpiresTimeTag = rootView.findViewById(id);
      if (packageGiftExpiresTimeTag == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.rice_coin_tv;
      TextView riceCoinTv = rootView.findViewById(id);
      if (riceCoinTv == null) {
        break missingId;
      }

      id = R.id.rice_grains_tv;
      TextView riceGrainsTv = rootView.findViewById(id);
      if (riceGrainsTv == null) {
        break missingId;
      }

      id = R.id.selected_dial_gift_info_tv;
      TextView selectedDialGiftInfoTv = rootView.findViewById(id);
      if (selectedDialGiftInfoTv == null) {
        break missingId;
      }

      id = R.id.selected_dial_gift_iv;
      ImageView selectedDialGiftIv = rootView.findViewById(id);
      if (selectedDialGiftIv == null) {
        break missingId;
      }

      id = R.id.send_gift_count;
      LinearLayout sendGiftCount = rootView.findViewById(id);
      if (sendGiftCount == null) {
        break missingId;
      }

      id = R.id.send_gift_tv;
      TextView sendGiftTv = rootView.findViewById(id);
      if (sendGiftTv == null) {
        break missingId;
      }

      id = R.id.vip_gift_tab_layout;
      LinearLayout vipGiftTabLayout = rootView.findViewById(id);
      if (vipGiftTabLayout == null) {
        break missingId;
      }

      id = R.id.vip_gift_tab_name;
      TextView vipGiftTabName = rootView.findViewById(id);
      if (vipGiftTabName == null) {
        break missingId;
      }

      // This is the last lookup; a miss here still discards the 36 views already found, since
      // nothing is constructed.
      id = R.id.vip_gift_tab_select;
      View vipGiftTabSelect = rootView.findViewById(id);
      if (vipGiftTabSelect == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout, even though every child was found.
      return new DialogGiftListHorizontalLayoutBinding((RelativeLayout) rootView, bottomDivider,
          bottomLayout, closeCountIv, continueSendView, currentLevelTv, dialGiftInfoLayout,
          drawTipLayout, drawTopLayout, firstRechargeIv, giftContentLayout, giftCountRecycleview,
          giftCountTv, giftCountsLayout, giftTabLayout, giftTabName, giftTabSelect, gotoRaffleIv,
          levelLayout, levelProgressBar, listViewpagerContent, nextLevelTv, openNobleIv,
          otherCountTv, packGiftName, packTabLayout, packTabSelect, packageGiftExpiresTimeTag,
          rechargeTv, riceCoinTv, riceGrainsTv, selectedDialGiftInfoTv, selectedDialGiftIv,
          sendGiftCount, sendGiftTv, vipGiftTabLayout, vipGiftTabName, vipGiftTabSelect);
    }
    // Turns the failed numeric id into text of the form package:id/entry, for example ending in
    // id/recharge_tv if that lookup failed. An id unknown to the resources makes getResourceName
    // throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever child is absent; only the message tells the
    // cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
