/*
 * Gives typed access to the four views of adapter_item_cash_earning_layout: two
 * NumberStyleTextView and two plain TextView. Control goes from inflate to bind, which resolves
 * each child by id and throws at the first missing one. The constructor only stores what bind
 * found.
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

public final class AdapterItemCashEarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberStyleTextView addMoneyTv;

  @NonNull
  public final NumberStyleTextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private AdapterItemCashEarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberStyleTextView addMoneyTv, @NonNull NumberStyleTextView moneyTv,
      @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addMoneyTv = addMoneyTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload; the returned root has no parent and no layout params derived from a
   * parent.
   */
  @NonNull
  public static AdapterItemCashEarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCashEarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself, it would return the parent, and bind would then
    // get the wrong root. Attaching afterwards keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.adapter_item_cash_earning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, so an id on the root would satisfy a lookup.
   * Example: a tree with add_money_tv, money_tv and name_tv but no time_tv fails on the fourth
   * check and reports time_tv.
   */
  @NonNull
  public static AdapterItemCashEarningLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.add_money_tv;
      NumberStyleTextView addMoneyTv = rootView.findViewById(id);
      if (addMoneyTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      NumberStyleTextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Each found view was assigned to its declared type, so a child of the wrong class would
      // already have thrown ClassCastException before this point.
      return new AdapterItemCashEarningLayoutBinding((LinearLayout) rootView, addMoneyTv, moneyTv,
          nameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
