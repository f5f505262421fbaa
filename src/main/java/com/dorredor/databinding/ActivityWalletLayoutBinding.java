/*
 * Inflates or wraps activity_wallet_layout and keeps its root LinearLayout with fourteen child
 * views in final fields, among them two RecyclerViews, five RelativeLayouts and a
 * NumberStyleTextView. Both inflate overloads produce a root and pass it to bind. bind checks
 * every id in turn and calls the private constructor only when all are present. Any instance
 * therefore has every field set, and a missing view stops construction with an exception that
 * names it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class ActivityWalletLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstRechargeLayout;

  @NonNull
  public final RelativeLayout giftRecordLayout;

  @NonNull
  public final TextView goldBalanceTv;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final RecyclerView goldenList;

  @NonNull
  public final TextView goldenRecord;

  @NonNull
  public final RelativeLayout layoutConsume;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  @NonNull
  public final RecyclerView miList;

  @NonNull
  public final TextView miRecord;

  @NonNull
  public final NumberStyleTextView mibiBalanceTv;

  @NonNull
  public final LinearLayout otherRecordLayout;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RelativeLayout redPacket;

  /**
   * Only bind calls this, after confirming that each of the fourteen child arguments is non-null.
   */
  private ActivityWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstRechargeLayout, @NonNull RelativeLayout giftRecordLayout,
      @NonNull TextView goldBalanceTv, @NonNull ImageView goldIv, @NonNull RecyclerView goldenList,
      @NonNull TextView goldenRecord, @NonNull RelativeLayout layoutConsume,
      @NonNull RelativeLayout layoutWithdraw, @NonNull RecyclerView miList,
      @NonNull TextView miRecord, @NonNull NumberStyleTextView mibiBalanceTv,
      @NonNull LinearLayout otherRecordLayout, @NonNull TextView rechargeTv,
      @NonNull RelativeLayout redPacket) {
    this.rootView = rootView;
    this.firstRechargeLayout = firstRechargeLayout;
    this.giftRecordLayout = giftRecordLayout;
    this.goldBalanceTv = goldBalanceTv;
    this.goldIv = goldIv;
    this.goldenList = goldenList;
    this.goldenRecord = goldenRecord;
    this.layoutConsume = layoutConsume;
    this.layoutWithdraw = layoutWithdraw;
    this.miList = miList;
    this.miRecord = miRecord;
    this.mibiBalanceTv = mibiBalanceTv;
    this.otherRecordLayout = otherRecordLayout;
    this.rechargeTv = rechargeTv;
    this.redPacket = redPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent, which
    // is what bind must search; parent only contributes layout params. Attaching happens in the
    // next step and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step saves its id in id before searching, so when a search returns null and breaks out,
    // id still names that view; the order below decides which is reported if several are absent,
    // with first_recharge_layout ahead of all others.
    missingId: {
      id = R.id.first_recharge_layout;
      RelativeLayout firstRechargeLayout = rootView.findViewById(id);
      if (firstRechargeLayout == null) {
        break missingId;
      }

      id = R.id.gift_record_layout;
      RelativeLayout giftRecordLayout = rootView.findViewById(id);
      if (giftRecordLayout == null) {
        break missingId;
      }

      id = R.id.gold_balance_tv;
      TextView goldBalanceTv = rootView.findViewById(id);
      if (goldBalanceTv == null) {
        break missingId;
      }

      id = R.id.gold_iv;
      ImageView goldIv = rootView.findViewById(id);
      if (goldIv == null) {
        break missingId;
      }

      id = R.id.golden_list;
      RecyclerView goldenList = rootView.findViewById(id);
      if (goldenList == null) {
        break missingId;
      }

      id = R.id.golden_record;
      TextView goldenRecord = rootView.findViewById(id);
      if (goldenRecord == null) {
        break missingId;
      }

      id = R.id.layout_consume;
      RelativeLayout layoutConsume = rootView.findViewById(id);
      if (layoutConsume == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      RelativeLayout layoutWithdraw = rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.mi_list;
      RecyclerView miList = rootView.findViewById(id);
      if (miList == null) {
        break missingId;
      }

      id = R.id.mi_record;
      TextView miRecord = rootView.findViewById(id);
      if (miRecord == null) {
        break missingId;
      }

      id = R.id.mibi_balance_tv;
      // A view with this id that is not a NumberStyleTextView throws ClassCastException at this
      // assignment instead of returning null.
      NumberStyleTextView mibiBalanceTv = rootView.findViewById(id);
      if (mibiBalanceTv == null) {
        break missingId;
      }

      id = R.id.other_record_layout;
      LinearLayout otherRecordLayout = rootView.findViewById(id);
      if (otherRecordLayout == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.red_packet;
      RelativeLayout redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast further requires the layout's root element to be a
      // LinearLayout.
      return new ActivityWalletLayoutBinding((LinearLayout) rootView, firstRechargeLayout,
          giftRecordLayout, goldBalanceTv, goldIv, goldenList, goldenRecord, layoutConsume,
          layoutWithdraw, miList, miRecord, mibiBalanceTv, otherRecordLayout, rechargeTv,
          redPacket);
    }
    // Only a break reaches this point; for example, with red_packet absent the
    // NullPointerException message ends in red_packet's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
