/*
 * Binds the layout_net_work_warn layout: inflate creates the tree, and bind fetches the close
 * icon, the go-on-play and refresh text views and two LinearLayouts. bind stops at the first id
 * that finds nothing, and any missing view ends in a NullPointerException naming its resource. The
 * RelativeLayout root serves twice, as rootView behind getRoot and as the public netWorkLayout
 * field, so both point to the same object.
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

public final class LayoutNetWorkWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeNetworkTipIv;

  @NonNull
  public final TextView goOnPlayTv;

  /**
   * Same object as rootView; bind sets it from the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout netWorkLayout;

  @NonNull
  public final LinearLayout notNetworkLayout;

  @NonNull
  public final LinearLayout notWifiLayout;

  @NonNull
  public final TextView refreshTv;

  private LayoutNetWorkWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeNetworkTipIv, @NonNull TextView goOnPlayTv,
      @NonNull RelativeLayout netWorkLayout, @NonNull LinearLayout notNetworkLayout,
      @NonNull LinearLayout notWifiLayout, @NonNull TextView refreshTv) {
    this.rootView = rootView;
    this.closeNetworkTipIv = closeNetworkTipIv;
    this.goOnPlayTv = goOnPlayTv;
    this.netWorkLayout = netWorkLayout;
    this.notNetworkLayout = notNetworkLayout;
    this.notWifiLayout = notWifiLayout;
    this.refreshTv = refreshTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetWorkWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetWorkWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is attached afterwards when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_net_work_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetWorkWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_network_tip_iv;
      ImageView closeNetworkTipIv = rootView.findViewById(id);
      if (closeNetworkTipIv == null) {
        break missingId;
      }

      id = R.id.go_on_play_tv;
      TextView goOnPlayTv = rootView.findViewById(id);
      if (goOnPlayTv == null) {
        break missingId;
      }

      // No lookup is done, because the root itself is the netWorkLayout view. This cast fails with
      // ClassCastException if the root is not a RelativeLayout, before any later id is checked.
      RelativeLayout netWorkLayout = (RelativeLayout) rootView;

      // These two ids are read from cn.talrolor.justmi.R rather than com.dorredor.R; each must still match
      // a view under this root.
      id = cn.talrolor.justmi.R.id.not_network_layout;
      LinearLayout notNetworkLayout = rootView.findViewById(id);
      if (notNetworkLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.not_wifi_layout;
      LinearLayout notWifiLayout = rootView.findViewById(id);
      if (notWifiLayout == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(id);
      if (refreshTv == null) {
        break missingId;
      }

      return new LayoutNetWorkWarnBinding((RelativeLayout) rootView, closeNetworkTipIv, goOnPlayTv,
          netWorkLayout, notNetworkLayout, notWifiLayout, refreshTv);
    }
    // Reached only through a break, with id still set to the lookup that returned null. For
    // example, it holds refresh_tv when the first four views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
