/*
 * Binds the layout_no_wifi_work_warn layout: inflate builds the tree, and bind resolves the close
 * icon, the continue and week-tip text views and the not_wifi LinearLayout. Each lookup is checked
 * for null in order. The root is a RelativeLayout, exposed both through getRoot and as
 * noWifiNetworkTipLayout. The instance is built only after every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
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

public final class LayoutNoWifiWorkWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeNoWifiNetworkTipIv;

  @NonNull
  public final TextView continueTv;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout noWifiNetworkTipLayout;

  @NonNull
  public final LinearLayout notWifiLayout;

  @NonNull
  public final TextView weekTipTv;

  private LayoutNoWifiWorkWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeNoWifiNetworkTipIv, @NonNull TextView continueTv,
      @NonNull RelativeLayout noWifiNetworkTipLayout, @NonNull LinearLayout notWifiLayout,
      @NonNull TextView weekTipTv) {
    this.rootView = rootView;
    this.closeNoWifiNetworkTipIv = closeNoWifiNetworkTipIv;
    this.continueTv = continueTv;
    this.noWifiNetworkTipLayout = noWifiNetworkTipLayout;
    this.notWifiLayout = notWifiLayout;
    this.weekTipTv = weekTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWifiWorkWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWifiWorkWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dorredor.R while bind reads its ids from cn.talrolor.justmi.R, so
    // those ids must match the ones on this layout's views.
    View root = inflater.inflate(R.layout.layout_no_wifi_work_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWifiWorkWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this layout is read from cn.talrolor.justmi.R.
      id = cn.talrolor.justmi.R.id.close_no_wifi_network_tip_iv;
      ImageView closeNoWifiNetworkTipIv = rootView.findViewById(id);
      if (closeNoWifiNetworkTipIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.continue_tv;
      TextView continueTv = rootView.findViewById(id);
      if (continueTv == null) {
        break missingId;
      }

      // Casts the root rather than looking anything up. A root of another type throws
      // ClassCastException here, after the first two lookups have already passed.
      RelativeLayout noWifiNetworkTipLayout = (RelativeLayout) rootView;

      id = cn.talrolor.justmi.R.id.not_wifi_layout;
      LinearLayout notWifiLayout = rootView.findViewById(id);
      if (notWifiLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.week_tip_tv;
      TextView weekTipTv = rootView.findViewById(id);
      if (weekTipTv == null) {
        break missingId;
      }

      return new LayoutNoWifiWorkWarnBinding((RelativeLayout) rootView, closeNoWifiNetworkTipIv,
          continueTv, noWifiNetworkTipLayout, notWifiLayout, weekTipTv);
    }
    // id holds the value of the last assignment before the break, for example week_tip_tv if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
