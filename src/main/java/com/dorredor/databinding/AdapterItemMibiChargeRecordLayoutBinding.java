/*
 * Caches the views of one adapter_item_mibi_charge_record_layout row: two NumberStyleTextView
 * fields and three plain TextView fields under a LinearLayout root. Inflating goes through the
 * three-argument inflate, which always ends in bind. bind checks each of the five ids in turn and
 * stops at the first one it cannot find. The resulting object is immutable, so an adapter can keep
 * it for the row's life and rebind data into the same views.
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
import com.dorredor.views.NumberStyleTextView;

public final class AdapterItemMibiChargeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's NumberStyleTextView class rather than TextView, so the view in the
   * layout under mili_count_tv must be that class or a subclass.
   */
  @NonNull
  public final NumberStyleTextView miliCountTv;

  @NonNull
  public final TextView orderTv;

  /**
   * Like miliCountTv, this field holds the project's NumberStyleTextView class.
   */
  @NonNull
  public final NumberStyleTextView rmbTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * All five children are required. The constructor runs only after bind has confirmed each one.
   */
  private AdapterItemMibiChargeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberStyleTextView miliCountTv, @NonNull TextView orderTv,
      @NonNull NumberStyleTextView rmbTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.miliCountTv = miliCountTv;
    this.orderTv = orderTv;
    this.rmbTv = rmbTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMibiChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, for cases where the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMibiChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToParent is passed as false here. Adding it
    // to parent afterwards keeps bind's argument the row itself.
    View root = inflater.inflate(R.layout.adapter_item_mibi_charge_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMibiChargeRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a break fires it names the view that failed,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.mili_count_tv;
      // findViewById is generic and casts to the declared type. If the view under mili_count_tv is
      // some other class, this throws ClassCastException instead of breaking to the missing-view
      // path.
      NumberStyleTextView miliCountTv = rootView.findViewById(id);
      if (miliCountTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = rootView.findViewById(id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      NumberStyleTextView rmbTv = rootView.findViewById(id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterItemMibiChargeRecordLayoutBinding((LinearLayout) rootView, miliCountTv,
          orderTv, rmbTv, statusTv, timeTv);
    }
    // The message joins the fixed prefix with the resource name of whichever id was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
