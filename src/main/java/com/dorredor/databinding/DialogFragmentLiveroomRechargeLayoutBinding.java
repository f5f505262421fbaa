/*
 * Binds the recharge dialog layout's nine child views to typed final fields under a LinearLayout
 * root. Each inflate overload builds the tree from dialog_fragment_liveroom_recharge_layout and
 * hands the root to bind. bind looks up every view in a fixed order and calls the private
 * constructor only when all are found. A missing view ends the lookup at once and raises an
 * exception naming it, so an instance never holds a null field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class DialogFragmentLiveroomRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final LinearLayout customMoneyLayout;

  @NonNull
  public final ImageView firstRechargeIv;

  /**
   * Typed as NumberStyleTextView, so its lookup fails with ClassCastException if the view with
   * this id has another class.
   */
  @NonNull
  public final NumberStyleTextView myMibiTv;

  @NonNull
  public final LinearLayout rechargeProtocolLayout;

  @NonNull
  public final TextView rechargeRecordTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final LinearLayout wxPayLayout;

  /**
   * Only bind calls this, with views already checked for null.
   */
  private DialogFragmentLiveroomRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayLayout, @NonNull LinearLayout customMoneyLayout,
      @NonNull ImageView firstRechargeIv, @NonNull NumberStyleTextView myMibiTv,
      @NonNull LinearLayout rechargeProtocolLayout, @NonNull TextView rechargeRecordTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView startTv,
      @NonNull LinearLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.customMoneyLayout = customMoneyLayout;
    this.firstRechargeIv = firstRechargeIv;
    this.myMibiTv = myMibiTv;
    this.rechargeProtocolLayout = rechargeProtocolLayout;
    this.rechargeRecordTv = rechargeRecordTv;
    this.recyclerView = recyclerView;
    this.startTv = startTv;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied; the caller attaches the
   * root itself.
   */
  @NonNull
  public static DialogFragmentLiveroomRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveroomRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent. The optional addView then attaches it, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_liveroom_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveroomRechargeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // Each break leaves id set to the view just looked up, which the code after this block
    // reports.
    missingId: {
      id = R.id.ali_pay_layout;
      LinearLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.custom_money_layout;
      LinearLayout customMoneyLayout = rootView.findViewById(id);
      if (customMoneyLayout == null) {
        break missingId;
      }

      id = R.id.first_recharge_iv;
      ImageView firstRechargeIv = rootView.findViewById(id);
      if (firstRechargeIv == null) {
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

      id = R.id.recharge_record_tv;
      TextView rechargeRecordTv = rootView.findViewById(id);
      if (rechargeRecordTv == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R while the rest come from com.dorredor.R. It must still
      // match the id in the inflated layout.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // All nine views were found to reach this line. The root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new DialogFragmentLiveroomRechargeLayoutBinding((LinearLayout) rootView, aliPayLayout,
          customMoneyLayout, firstRechargeIv, myMibiTv, rechargeProtocolLayout, rechargeRecordTv,
          recyclerView, startTv, wxPayLayout);
    }
    // Example: if ali_pay_layout and custom_money_layout are present but first_recharge_iv is
    // missing, the lookup stops at the third check and the message names first_recharge_iv,
    // whatever the later views hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
