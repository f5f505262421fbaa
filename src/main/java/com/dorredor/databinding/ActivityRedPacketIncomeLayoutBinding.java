/*
 * Binds the red packet income layout, exposing a tip TextView, a NumberStyleTextView and three
 * RelativeLayout rows named charge, exchange and withdraw, each with its own icon. inflate loads
 * activity_red_packet_income_layout and passes the root to bind. bind resolves all eight children
 * in field order and throws a NullPointerException naming the first ID it cannot find. The result
 * holds the views in final fields under a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class ActivityRedPacketIncomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorTipTv;

  @NonNull
  public final RelativeLayout charge;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final RelativeLayout exchange;

  @NonNull
  public final ImageView exchangeIcon;

  /**
   * Typed as the app's own NumberStyleTextView, so the view with this ID in the layout must be
   * that class or a subclass. The assignment from findViewById casts to that type, and any other
   * view type fails with a ClassCastException.
   */
  @NonNull
  public final NumberStyleTextView redPacketBlankTv;

  @NonNull
  public final RelativeLayout withdraw;

  @NonNull
  public final ImageView withdrawIcon;

  private ActivityRedPacketIncomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorTipTv, @NonNull RelativeLayout charge, @NonNull ImageView chargeIcon,
      @NonNull RelativeLayout exchange, @NonNull ImageView exchangeIcon,
      @NonNull NumberStyleTextView redPacketBlankTv, @NonNull RelativeLayout withdraw,
      @NonNull ImageView withdrawIcon) {
    this.rootView = rootView;
    this.anchorTipTv = anchorTipTv;
    this.charge = charge;
    this.chargeIcon = chargeIcon;
    this.exchange = exchange;
    this.exchangeIcon = exchangeIcon;
    this.redPacketBlankTv = redPacketBlankTv;
    this.withdraw = withdraw;
    this.withdrawIcon = withdrawIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root, the view bind
    // expects. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_red_packet_income_layout, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketIncomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching. A null result breaks to the error path
    // with that ID still stored. For example, if withdraw_icon is the only missing view, seven
    // lookups succeed and the message names withdraw_icon.
    missingId: {
      id = R.id.anchor_tip_tv;
      TextView anchorTipTv = rootView.findViewById(id);
      if (anchorTipTv == null) {
        break missingId;
      }

      // Each row is looked up as a RelativeLayout, and its icon is looked up separately on the
      // next step.
      id = R.id.charge;
      RelativeLayout charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_icon;
      ImageView chargeIcon = rootView.findViewById(id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.exchange;
      RelativeLayout exchange = rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_icon;
      ImageView exchangeIcon = rootView.findViewById(id);
      if (exchangeIcon == null) {
        break missingId;
      }

      id = R.id.red_packet_blank_tv;
      NumberStyleTextView redPacketBlankTv = rootView.findViewById(id);
      if (redPacketBlankTv == null) {
        break missingId;
      }

      id = R.id.withdraw;
      RelativeLayout withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_icon;
      ImageView withdrawIcon = rootView.findViewById(id);
      if (withdrawIcon == null) {
        break missingId;
      }

      // Runs only when all eight views were found. The root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityRedPacketIncomeLayoutBinding((LinearLayout) rootView, anchorTipTv, charge,
          chargeIcon, exchange, exchangeIcon, redPacketBlankTv, withdraw, withdrawIcon);
    }
    // Converts the failing integer ID into its resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
