/*
 * Binds the dialog_fragment_buy_noble_layout layout to five typed fields: cancel and confirm
 * TextViews, a title, needPayTv, and a NumberStyleTextView for needMoneyTv. inflate creates the
 * tree and defers to bind, which resolves each child in field order. A caller gets either a
 * complete set of non-null views or a NullPointerException naming the first id that is absent.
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

public final class DialogFragmentBuyNobleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Declared as NumberStyleTextView, so the need_money_tv view must be that class or a subclass. A
   * plain TextView there fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final NumberStyleTextView needMoneyTv;

  @NonNull
  public final TextView needPayTv;

  @NonNull
  public final TextView titleTv;

  private DialogFragmentBuyNobleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull NumberStyleTextView needMoneyTv, @NonNull TextView needPayTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.needMoneyTv = needMoneyTv;
    this.needPayTv = needPayTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBuyNobleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBuyNobleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating so that bind always receives the layout's own root.
    // Inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_buy_noble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBuyNobleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = cn.talrolor.justmi.R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.need_money_tv;
      NumberStyleTextView needMoneyTv = rootView.findViewById(id);
      if (needMoneyTv == null) {
        break missingId;
      }

      id = R.id.need_pay_tv;
      TextView needPayTv = rootView.findViewById(id);
      if (needPayTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The private constructor is reached only here, after the fifth check passes, so no binding
      // exists with a null field.
      return new DialogFragmentBuyNobleLayoutBinding((LinearLayout) rootView, cancelTv, confirmTv,
          needMoneyTv, needPayTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
