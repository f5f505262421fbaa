/*
 * Holds typed references to the eight named child views of the recharge dialog layout, along with
 * its LinearLayout root. Instances come either from inflate, which builds the layout and passes
 * its root to bind, or from bind called on a view that already has this layout. bind looks the
 * children up by id in a fixed order and stops at the first one missing, so an instance only
 * exists when every child was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class DialogFragmentRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView costMibiTv;

  @NonNull
  public final LinearLayout customMoneyLayout;

  @NonNull
  public final RecyclerView miList;

  @NonNull
  public final EditText moneyEditview;

  @NonNull
  public final NumberStyleTextView myMibiTv;

  @NonNull
  public final LinearLayout rechargeProtocolLayout;

  @NonNull
  public final LinearLayout wxPayLayout;

  /**
   * Private, so bind is the only path to an instance and every field is set from a successful
   * lookup.
   */
  private DialogFragmentRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayLayout, @NonNull TextView costMibiTv,
      @NonNull LinearLayout customMoneyLayout, @NonNull RecyclerView miList,
      @NonNull EditText moneyEditview, @NonNull NumberStyleTextView myMibiTv,
      @NonNull LinearLayout rechargeProtocolLayout, @NonNull LinearLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.costMibiTv = costMibiTv;
    this.customMoneyLayout = customMoneyLayout;
    this.miList = miList;
    this.moneyEditview = moneyEditview;
    this.myMibiTv = myMibiTv;
    this.rechargeProtocolLayout = rechargeProtocolLayout;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // rather than the inflated view, and bind would then search and cast the wrong view. Passing
    // parent still gives the root layout params from it; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRechargeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break it names the view not found; e.g. if
    // ali_pay_layout is found but cost_mibi_tv is not, it ends as R.id.cost_mibi_tv.
    int id;
    missingId: {
      id = R.id.ali_pay_layout;
      LinearLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.cost_mibi_tv;
      TextView costMibiTv = rootView.findViewById(id);
      if (costMibiTv == null) {
        break missingId;
      }

      id = R.id.custom_money_layout;
      LinearLayout customMoneyLayout = rootView.findViewById(id);
      if (customMoneyLayout == null) {
        break missingId;
      }

      id = R.id.mi_list;
      RecyclerView miList = rootView.findViewById(id);
      if (miList == null) {
        break missingId;
      }

      id = R.id.money_editview;
      EditText moneyEditview = rootView.findViewById(id);
      if (moneyEditview == null) {
        break missingId;
      }

      id = R.id.my_mibi_tv;
      NumberStyleTextView myMibiTv = rootView.findViewById(id);
      if (myMibiTv == null) {
        break missingId;
      }

      id = R.id.recharge_protocol_layout;
      LinearLayout rechargeProtocolLayout = rootView.findViewById(id);
      if (rechargeProtocolLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new DialogFragmentRechargeLayoutBinding((LinearLayout) rootView, aliPayLayout,
          costMibiTv, customMoneyLayout, miList, moneyEditview, myMibiTv, rechargeProtocolLayout,
          wxPayLayout);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
