/*
 * Binds the dialog_exchange_layout layout. inflate builds the view tree and passes its root to
 * bind, which resolves five children by id and stores them with the LinearLayout root. The
 * children are an EditText for typed input and several TextViews. The fields are final and public,
 * so callers read and change the views' content through the binding but cannot swap a view out.
 * bind is the only path to the private constructor, so either every view is present or no binding
 * is made.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView mibiBalanceTv;

  @NonNull
  public final EditText moneyEditview;

  @NonNull
  public final TextView redPacketMoneyTv;

  private DialogExchangeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView mibiBalanceTv,
      @NonNull EditText moneyEditview, @NonNull TextView redPacketMoneyTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.mibiBalanceTv = mibiBalanceTv;
    this.moneyEditview = moneyEditview;
    this.redPacketMoneyTv = redPacketMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the parent is used
    // only for the root's layout parameters. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.mibi_balance_tv;
      TextView mibiBalanceTv = rootView.findViewById(id);
      if (mibiBalanceTv == null) {
        break missingId;
      }

      // moneyEditview is the only EditText here. If the layout puts this id on a plain TextView,
      // the implicit cast on assignment throws ClassCastException rather than the missing-view
      // error.
      id = R.id.money_editview;
      EditText moneyEditview = rootView.findViewById(id);
      if (moneyEditview == null) {
        break missingId;
      }

      id = R.id.red_packet_money_tv;
      TextView redPacketMoneyTv = rootView.findViewById(id);
      if (redPacketMoneyTv == null) {
        break missingId;
      }

      return new DialogExchangeLayoutBinding((LinearLayout) rootView, cancel, confirm,
          mibiBalanceTv, moneyEditview, redPacketMoneyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
