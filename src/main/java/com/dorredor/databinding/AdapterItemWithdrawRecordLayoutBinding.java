/*
 * Binds adapter_item_withdraw_record_layout: inflation produces a LinearLayout root, and bind
 * pulls out five required TextViews, money_tv, platform_tv, state_tv, time_tv and way_tv, in that
 * order. The first one missing stops the search, and its id is turned into a resource name for the
 * exception message; otherwise the private constructor stores all five in final fields. Callers
 * use getRoot for the item view and the public fields to set text.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * A view binding class for the layout file "adapter_item_withdraw_record_layout.xml".
 */
public final class AdapterItemWithdrawRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView platformTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView wayTv;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private AdapterItemWithdrawRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyTv, @NonNull TextView platformTv, @NonNull TextView stateTv,
      @NonNull TextView timeTv, @NonNull TextView wayTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.platformTv = platformTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.wayTv = wayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWithdrawRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the inflater returning this layout's root,
    // which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.adapter_item_withdraw_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(R.id.money_tv);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.platform_tv;
      TextView platformTv = rootView.findViewById(R.id.platform_tv);
      if (platformTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      // time_tv is the same resource id the valid-time layout uses; findViewById only searches
      // this rootView's subtree, so the shared id does not clash.
      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.way_tv;
      TextView wayTv = rootView.findViewById(R.id.way_tv);
      if (wayTv == null) {
        break missingId;
      }

      return new AdapterItemWithdrawRecordLayoutBinding((LinearLayout) rootView, moneyTv, platformTv,
          stateTv, timeTv, wayTv);
    }
    // Because id is reassigned before each lookup, it names exactly the view that was null; e.g.
    // with state_tv absent the first two lookups pass and the message names state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
