/*
 * Holds one final reference to each required child of the inflated
 * dialog_fragment_horizontal_send_gift_layout resource, whose root is a RelativeLayout, so callers
 * can reach those views without repeated lookups. There are two ways to get an instance: inflate,
 * which inflates the resource and then hands the root to bind, or bind called directly on a root
 * that is already inflated. bind looks up thirty-five child IDs in a fixed order. It either builds
 * the object with all of them or throws on the first ID that is absent, so no constructed instance
 * holds a null child.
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
import skin.support.widget.SkinCompatView;

/**
 * All fields are final and are set once in the private constructor, so an instance cannot swap
 * views after bind returns. The referenced views still belong to the inflated hierarchy and can be
 * changed through it.
 */
public final class DialogFragmentHorizontalSendGiftLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView becomeNobilityTv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeCountIv;

  @NonNull
  public final LinearLayout contentView;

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
   * bind only looks this view up; nothing in this class attaches an adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView giftCountRecycleview;

  @NonNull
  public final LinearLayout giftCountsLayout;

  @NonNull
  public final LinearLayout giftPacksackLayout;

  /**
   * giftTabCtv, levelGiftTabCtv and packageTabCtv are declared as SkinCompatCheckedTextView, but
   * vipGiftTabCtv is a plain CheckedTextView. Code that needs the SkinCompat type can use only the
   * first three.
   */
  @NonNull
  public final SkinCompatCheckedTextView giftTabCtv;

  /**
   * The same split applies to the indicator views: three are SkinCompatView and
   * vipGiftTabIndicateView is a plain View.
   */
  @NonNull
  public final SkinCompatView giftTabIndicateView;

  @NonNull
  public final RelativeLayout giftTabLayout;

  @NonNull
  public final ImageView gotoRaffleIv;

  @NonNull
  public final TextView leftLevelTv;

  @NonNull
  public final SkinCompatCheckedTextView levelGiftTabCtv;

  @NonNull
  public final SkinCompatView levelGiftTabIndicateView;

  @NonNull
  public final RelativeLayout levelGiftTabLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final ProgressBar levelProgressBar;

  /**
   * The layout must declare NumberStyleTextView, or a subclass of it, under mibi_count_tv;
   * otherwise the typed assignment in bind throws ClassCastException.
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
  public final SkinCompatView packageTabIndicateView;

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

  @NonNull
  public final CheckedTextView vipGiftTabCtv;

  @NonNull
  public final View vipGiftTabIndicateView;

  @NonNull
  public final RelativeLayout vipGiftTabLayout;

  /**
   * Private, so bind is the only caller, and bind passes views only after every lookup has
   * returned non-null. The constructor itself does no checks.
   */
  private DialogFragmentHorizontalSendGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView becomeNobilityTv, @NonNull View bottomDivider,
      @NonNull ImageView closeCountIv, @NonNull LinearLayout contentView,
      @NonNull LinearLayout dialGiftInfoLayout, @NonNull LinearLayout drawTipLayout,
      @NonNull FrameLayout drawTopLayout, @NonNull ImageView firstRechargeIv,
      @NonNull FrameLayout giftContentLayout, @NonNull RecyclerView giftCountRecycleview,
      @NonNull LinearLayout giftCountsLayout, @NonNull LinearLayout giftPacksackLayout,
      @NonNull SkinCompatCheckedTextView giftTabCtv, @NonNull SkinCompatView giftTabIndicateView,
      @NonNull RelativeLayout giftTabLayout, @NonNull ImageView gotoRaffleIv,
      @NonNull TextView leftLevelTv, @NonNull SkinCompatCheckedTextView levelGiftTabCtv,
      @NonNull SkinCompatView levelGiftTabIndicateView, @NonNull RelativeLayout levelGiftTabLayout,
      @NonNull LinearLayout levelLayout, @NonNull ProgressBar levelProgressBar,
      @NonNull NumberStyleTextView mibiCountTv, @NonNull TextView otherCountTv,
      @NonNull TextView packageGiftExpiresTimeTag, @NonNull SkinCompatCheckedTextView packageTabCtv,
      @NonNull SkinCompatView packageTabIndicateView, @NonNull RelativeLayout packageTabLayout,
      @NonNull TextView rechargeTv, @NonNull TextView rightLevelTv,
      @NonNull TextView selectedDialGiftInfoTv, @NonNull ImageView selectedDialGiftIv,
      @NonNull CheckedTextView vipGiftTabCtv, @NonNull View vipGiftTabIndicateView,
      @NonNull RelativeLayout vipGiftTabLayout) {
    this.rootView = rootView;
    this.becomeNobilityTv = becomeNobilityTv;
    this.bottomDivider = bottomDivider;
    this.closeCountIv = closeCountIv;
    this.contentView = contentView;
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

  /**
   * Returns the outermost inflated view, with the ViewBinding return type narrowed to
   * RelativeLayout. This is the view a caller attaches or returns as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_width and layout_height get no
   * LayoutParams from a container. The caller must attach the returned root itself.
   */
  @NonNull
  public static DialogFragmentHorizontalSendGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHorizontalSendGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_horizontal_send_gift_layout, parent,
        false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the cast at construction. The children can sit
   * anywhere below it, since findViewById searches the whole subtree.
   */
  @NonNull
  public static DialogFragmentHorizontalSendGiftLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when control leaves the block early it still holds the ID
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw. The label and the String declared after it share a name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // Example: if become_nobility_tv is found but bottom_divider is not, id equals
      // R.id.bottom_divider at the break, and the exception message carries that ID's resource
      // name.
      id = R.id.become_nobility_tv;
      // findViewById returns a match from rootView or its descendants. A view of the wrong class
      // under this ID causes a ClassCastException on assignment, not the missing-view error.
      ImageView becomeNobilityTv = rootView.findViewById(id);
      if (becomeNobilityTv == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Typed as plain View, so any view class declared under bottom_divider is accepted.
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.close_count_iv;
      ImageView closeCountIv = rootView.findViewById(id);
      if (closeCountIv == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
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

      id = R.id.gift_count_recycleview;
      // The view under this ID must be an androidx RecyclerView for the assignment to succeed.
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

      id = R.id.gift_tab_ctv;
      SkinCompatCheckedTextView giftTabCtv = rootView.findViewById(id);
      if (giftTabCtv == null) {
        break missingId;
      }

      id = R.id.gift_tab_indicate_view;
      SkinCompatView giftTabIndicateView = rootView.findViewById(id);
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
      SkinCompatView levelGiftTabIndicateView = rootView.findViewById(id);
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
      SkinCompatView packageTabIndicateView = rootView.findViewById(id);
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

      id = R.id.vip_gift_tab_ctv;
      // Only CheckedTextView is required here, unlike the other three tab text views.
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

      // Reached only when all thirty-five lookups returned non-null. The cast to RelativeLayout
      // comes after the lookups, so a missing child is reported before a root of the wrong type
      // would be.
      return new DialogFragmentHorizontalSendGiftLayoutBinding((RelativeLayout) rootView,
          becomeNobilityTv, bottomDivider, closeCountIv, contentView, dialGiftInfoLayout,
          drawTipLayout, drawTopLayout, firstRechargeIv, giftContentLayout, giftCountRecycleview,
          giftCountsLayout, giftPacksackLayout, giftTabCtv, giftTabIndicateView, giftTabLayout,
          gotoRaffleIv, leftLevelTv, levelGiftTabCtv, levelGiftTabIndicateView, levelGiftTabLayout,
          levelLayout, levelProgressBar, mibiCountTv, otherCountTv, packageGiftExpiresTimeTag,
          packageTabCtv, packageTabIndicateView, packageTabLayout, rechargeTv, rightLevelTv,
          selectedDialGiftInfoTv, selectedDialGiftIv, vipGiftTabCtv, vipGiftTabIndicateView,
          vipGiftTabLayout);
    }
    // Reached only through a break, so id names the lookup that failed; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
