/*
 * Binds the children of the gift-sending dialog layout to typed fields, for the code that shows
 * that dialog. Either inflate method builds the view tree from the layout resource, adds it to a
 * parent if asked, and passes the root to bind. bind looks up thirty-four children by id in one
 * fixed order. It stops at the first absent view with an exception naming its id, or else passes
 * them all to the private constructor. The fields are final and public, so callers read views
 * straight from the binding for as long as they hold it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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
import com.dorredor.views.NumberStyleTextView;

import skin.support.widget.SkinCompatCheckedTextView;

public final class DialogFragmentSendGiftLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite its name. The type, not the name, is what the layout must supply at
   * become_nobility_tv.
   */
  @NonNull
  public final ImageView becomeNobilityTv;

  /**
   * Plain View fields like this one and the tab indicators accept an element of any class at their
   * id.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeCountIv;

  @NonNull
  public final LinearLayout dialGiftInfoLayout;

  @NonNull
  public final LinearLayout drawTipLayout;

  @NonNull
  public final FrameLayout drawTopLayout;

  @NonNull
  public final ImageView firstRechargeIv;

  @NonNull
  public final FrameLayout giftContentLayout;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager. The
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView giftCountRecycleview;

  @NonNull
  public final LinearLayout giftCountsLayout;

  @NonNull
  public final LinearLayout giftPacksackLayout;

  /**
   * The gift, level-gift and package tabs each come as a set of three fields: a checked text view,
   * an indicator View and a RelativeLayout container. The vip tab follows the same pattern.
   */
  @NonNull
  public final SkinCompatCheckedTextView giftTabCtv;

  @NonNull
  public final View giftTabIndicateView;

  @NonNull
  public final RelativeLayout giftTabLayout;

  @NonNull
  public final ImageView gotoRaffleIv;

  @NonNull
  public final TextView leftLevelTv;

  @NonNull
  public final SkinCompatCheckedTextView levelGiftTabCtv;

  @NonNull
  public final View levelGiftTabIndicateView;

  @NonNull
  public final RelativeLayout levelGiftTabLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final ProgressBar levelProgressBar;

  /**
   * NumberStyleTextView here, while the draw-gift binding reads the same mibi_count_tv id as a
   * plain TextView. Each layout must place the class its own binding expects at that id.
   */
  @NonNull
  public final NumberStyleTextView mibiCountTv;

  @NonNull
  public final TextView otherCountTv;

  @NonNull
  public final TextView packageGiftExpiresTimeTag;

  @NonNull
  public final SkinCompatCheckedTextView packageTabCtv;

  @NonNull
  public final View packageTabIndicateView;

  @NonNull
  public final RelativeLayout packageTabLayout;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView rightLevelTv;

  @NonNull
  public final TextView selectedDialGiftInfoTv;

  @NonNull
  public final ImageView selectedDialGiftIv;

  /**
   * Plain CheckedTextView, unlike the other three tab texts, which are SkinCompatCheckedTextView.
   * Callers get only CheckedTextView's methods through this field.
   */
  @NonNull
  public final CheckedTextView vipGiftTabCtv;

  @NonNull
  public final View vipGiftTabIndicateView;

  @NonNull
  public final RelativeLayout vipGiftTabLayout;

  /**
   * Private, so every instance comes from bind, after each of the thirty-four views has passed its
   * null check.
   */
  private DialogFragmentSendGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView becomeNobilityTv, @NonNull View bottomDivider,
      @NonNull ImageView closeCountIv, @NonNull LinearLayout dialGiftInfoLayout,
      @NonNull LinearLayout drawTipLayout, @NonNull FrameLayout drawTopLayout,
      @NonNull ImageView firstRechargeIv, @NonNull FrameLayout giftContentLayout,
      @NonNull RecyclerView giftCountRecycleview, @NonNull LinearLayout giftCountsLayout,
      @NonNull LinearLayout giftPacksackLayout, @NonNull SkinCompatCheckedTextView giftTabCtv,
      @NonNull View giftTabIndicateView, @NonNull RelativeLayout giftTabLayout,
      @NonNull ImageView gotoRaffleIv, @NonNull TextView leftLevelTv,
      @NonNull SkinCompatCheckedTextView levelGiftTabCtv,
      @NonNull View levelGiftTabIndicateView, @NonNull RelativeLayout levelGiftTabLayout,
      @NonNull LinearLayout levelLayout, @NonNull ProgressBar levelProgressBar,
      @NonNull NumberStyleTextView mibiCountTv, @NonNull TextView otherCountTv,
      @NonNull TextView packageGiftExpiresTimeTag,
      @NonNull SkinCompatCheckedTextView packageTabCtv, @NonNull View packageTabIndicateView,
      @NonNull RelativeLayout packageTabLayout, @NonNull TextView rechargeTv,
      @NonNull TextView rightLevelTv, @NonNull TextView selectedDialGiftInfoTv,
      @NonNull ImageView selectedDialGiftIv, @NonNull CheckedTextView vipGiftTabCtv,
      @NonNull View vipGiftTabIndicateView, @NonNull RelativeLayout vipGiftTabLayout) {
    this.rootView = rootView;
    this.becomeNobilityTv = becomeNobilityTv;
    this.bottomDivider = bottomDivider;
    this.closeCountIv = closeCountIv;
    this.dialGiftInfoLayout = dialGiftInfoLayout;
    this.drawTipLayout = drawTipLayout;
    this.drawTopLayout = drawTopLayout;
    this.firstRechargeIv = firstRechargeIv;
    this.giftContentLayout = giftContentLayout;
    this.giftCountRecycleview = giftCountRecycleview;
    this.giftCountsLayout = giftCountsLayout;
    this.giftPacksackLayout = giftPacksackLayout;
    this.giftTabCtv = giftTabCtv;
    this.giftTabIndicateView = giftTabIndicateView;
    this.giftTabLayout = giftTabLayout;
    this.gotoRaffleIv = gotoRaffleIv;
    this.leftLevelTv = leftLevelTv;
    this.levelGiftTabCtv = levelGiftTabCtv;
    this.levelGiftTabIndicateView = levelGiftTabIndicateView;
    this.levelGiftTabLayout = levelGiftTabLayout;
    this.levelLayout = levelLayout;
    this.levelProgressBar = levelProgressBar;
    this.mibiCountTv = mibiCountTv;
    this.otherCountTv = otherCountTv;
    this.packageGiftExpiresTimeTag = packageGiftExpiresTimeTag;
    this.packageTabCtv = packageTabCtv;
    this.packageTabIndicateView = packageTabIndicateView;
    this.packageTabLayout = packageTabLayout;
    this.rechargeTv = rechargeTv;
    this.rightLevelTv = rightLevelTv;
    this.selectedDialGiftInfoTv = selectedDialGiftInfoTv;
    this.selectedDialGiftIv = selectedDialGiftIv;
    this.vipGiftTabCtv = vipGiftTabCtv;
    this.vipGiftTabIndicateView = vipGiftTabIndicateView;
    this.vipGiftTabLayout = vipGiftTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-generated layout params. The caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without adding the view. The add happens in the next step only on request.
    View root = inflater.inflate(R.layout.dialog_fragment_send_gift_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root. Ids such as recharge_tv or draw_tip_layout, which the other
    // dialog bindings also use, therefore resolve to this layout's views, even when the root sits
    // inside a larger tree.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSendGiftLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling through to the
    // exception. The order of checks sets which id is reported when more than one is absent.
    missingId: {
      id = R.id.become_nobility_tv;
      ImageView becomeNobilityTv = rootView.findViewById(id);
      if (becomeNobilityTv == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.close_count_iv;
      ImageView closeCountIv = rootView.findViewById(id);
      if (closeCountIv == null) {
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
      FrameLayout giftContentLayout = rootView.findViewById(id);
      if (giftContentLayout == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree. If two views share an id, the one
      // bound here is whichever the search reaches first.
      id = R.id.gift_count_recycleview;
      RecyclerView giftCountRecycleview = rootView.findViewById(id);
      if (giftCountRecycleview == null) {
        break missingId;
      }

      id = R.id.gift_counts_layout;
      LinearLayout giftCountsLayout = rootView.findViewById(id);
      if (giftCountsLayout == null) {
        break missingId;
      }

      id = R.id.gift_packsack_layout;
      LinearLayout giftPacksackLayout = rootView.findViewById(id);
      if (giftPacksackLayout == null) {
        break missingId;
      }

      // The search result is cast to SkinCompatCheckedTextView on assignment. An element of
      // another class at gift_tab_ctv throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.gift_tab_ctv;
      SkinCompatCheckedTextView giftTabCtv = rootView.findViewById(id);
      if (giftTabCtv == null) {
        break missingId;
      }

      id = R.id.gift_tab_indicate_view;
      View giftTabIndicateView = rootView.findViewById(id);
      if (giftTabIndicateView == null) {
        break missingId;
      }

      id = R.id.gift_tab_layout;
      RelativeLayout giftTabLayout = rootView.findViewById(id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.goto_raffle_iv;
      ImageView gotoRaffleIv = rootView.findViewById(id);
      if (gotoRaffleIv == null) {
        break missingId;
      }

      id = R.id.left_level_tv;
      TextView leftLevelTv = rootView.findViewById(id);
      if (leftLevelTv == null) {
        break missingId;
      }

      id = R.id.level_gift_tab_ctv;
      SkinCompatCheckedTextView levelGiftTabCtv = rootView.findViewById(id);
      if (levelGiftTabCtv == null) {
        break missingId;
      }

      id = R.id.level_gift_tab_indicate_view;
      View levelGiftTabIndicateView = rootView.findViewById(id);
      if (levelGiftTabIndicateView == null) {
        break missingId;
      }

      id = R.id.level_gift_tab_layout;
      RelativeLayout levelGiftTabLayout = rootView.findViewById(id);
      if (levelGiftTabLayout == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_progressBar;
      ProgressBar levelProgressBar = rootView.findViewById(id);
      if (levelProgressBar == null) {
        break missingId;
      }

      // As with the other custom type, an element of the wrong class at this id fails on the cast,
      // not on the null check.
      id = R.id.mibi_count_tv;
      NumberStyleTextView mibiCountTv = rootView.findViewById(id);
      if (mibiCountTv == null) {
        break missingId;
      }

      id = R.id.other_count_tv;
      TextView otherCountTv = rootView.findViewById(id);
      if (otherCountTv == null) {
        break missingId;
      }

      id = R.id.package_gift_expires_time_tag;
      TextView packageGiftExpiresTimeTag = rootView.findViewById(id);
      if (packageGiftExpiresTimeTag == null) {
        break missingId;
      }

      id = R.id.package_tab_ctv;
      SkinCompatCheckedTextView packageTabCtv = rootView.findViewById(id);
      if (packageTabCtv == null) {
        break missingId;
      }

      id = R.id.package_tab_indicate_view;
      View packageTabIndicateView = rootView.findViewById(id);
      if (packageTabIndicateView == null) {
        break missingId;
      }

      id = R.id.package_tab_layout;
      RelativeLayout packageTabLayout = rootView.findViewById(id);
      if (packageTabLayout == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.right_level_tv;
      TextView rightLevelTv = rootView.findViewById(id);
      if (rightLevelTv == null) {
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

      // Any CheckedTextView subclass, including a SkinCompatCheckedTextView, satisfies this
      // lookup, since only the declared type is checked by the cast.
      id = R.id.vip_gift_tab_ctv;
      CheckedTextView vipGiftTabCtv = rootView.findViewById(id);
      if (vipGiftTabCtv == null) {
        break missingId;
      }

      id = R.id.vip_gift_tab_indicate_view;
      View vipGiftTabIndicateView = rootView.findViewById(id);
      if (vipGiftTabIndicateView == null) {
        break missingId;
      }

      id = R.id.vip_gift_tab_layout;
      RelativeLayout vipGiftTabLayout = rootView.findViewById(id);
      if (vipGiftTabLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups were non-null. Trace: if close_count_iv and
      // other_count_tv are both absent, the third check breaks first, so the message names
      // close_count_iv. other_count_tv, which comes later in the order, is never looked up.
      return new DialogFragmentSendGiftLayoutBinding((LinearLayout) rootView, becomeNobilityTv,
          bottomDivider, closeCountIv, dialGiftInfoLayout, drawTipLayout, drawTopLayout,
          firstRechargeIv, giftContentLayout, giftCountRecycleview, giftCountsLayout,
          giftPacksackLayout, giftTabCtv, giftTabIndicateView, giftTabLayout, gotoRaffleIv,
          leftLevelTv, levelGiftTabCtv, levelGiftTabIndicateView, levelGiftTabLayout, levelLayout,
          levelProgressBar, mibiCountTv, otherCountTv, packageGiftExpiresTimeTag, packageTabCtv,
          packageTabIndicateView, packageTabLayout, rechargeTv, rightLevelTv, selectedDialGiftInfoTv,
          selectedDialGiftIv, vipGiftTabCtv, vipGiftTabIndicateView, vipGiftTabLayout);
    }
    // getResourceName maps the numeric id back to its package-qualified name, so the message shows
    // a readable id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate methods declare it. Code that inflates this
    // layout fails at run time if it omits a bound view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
