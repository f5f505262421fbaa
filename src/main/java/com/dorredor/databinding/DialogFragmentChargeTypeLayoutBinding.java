/*
 * Binds the views of the dialog_fragment_charge_type_layout resource to typed final fields, so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the inflate methods, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each of the twenty-one child ids in a fixed order. Only when every one is found
 * does it call the private constructor, which stores them together with the root. The first id not
 * found stops the lookups and is reported by resource name in a NullPointerException, so no
 * instance ever holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps referring to the view
 * tree it was built from, and inflating again gives a new instance.
 */
public final class DialogFragmentChargeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliPayLogoIv;

  @NonNull
  public final TextView aliPayNameTv;

  @NonNull
  public final TextView changeRechargeTypeTv;

  @NonNull
  public final LinearLayout chargeItemArea;

  @NonNull
  public final LinearLayout chargeWechat;

  @NonNull
  public final LinearLayout chargeZhifubao;

  @NonNull
  public final TextView chargeingTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final LinearLayout mountAreaLayout;

  @NonNull
  public final TextView mountTv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final LinearLayout rechargeFailAreaLayout;

  @NonNull
  public final LinearLayout rechargeFailBottomLayout;

  @NonNull
  public final TextView rechargeFailTv;

  @NonNull
  public final LinearLayout rechargeFinishAreaLayout;

  @NonNull
  public final TextView rechargeFinishTv;

  @NonNull
  public final LinearLayout rechargeProtocolLayout;

  @NonNull
  public final TextView rechargeTypeTv;

  @NonNull
  public final ImageView wxPayLogoIv;

  @NonNull
  public final TextView wxPayNameTv;

  /**
   * Private, so bind is the only caller; it stores each view as given and relies on bind having
   * rejected nulls first.
   */
  private DialogFragmentChargeTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aliPayLogoIv, @NonNull TextView aliPayNameTv,
      @NonNull TextView changeRechargeTypeTv, @NonNull LinearLayout chargeItemArea,
      @NonNull LinearLayout chargeWechat, @NonNull LinearLayout chargeZhifubao,
      @NonNull TextView chargeingTv, @NonNull ImageView close, @NonNull TextView helpTv,
      @NonNull LinearLayout mountAreaLayout, @NonNull TextView mountTv,
      @NonNull TextView questionTv, @NonNull LinearLayout rechargeFailAreaLayout,
      @NonNull LinearLayout rechargeFailBottomLayout, @NonNull TextView rechargeFailTv,
      @NonNull LinearLayout rechargeFinishAreaLayout, @NonNull TextView rechargeFinishTv,
      @NonNull LinearLayout rechargeProtocolLayout, @NonNull TextView rechargeTypeTv,
      @NonNull ImageView wxPayLogoIv, @NonNull TextView wxPayNameTv) {
    this.rootView = rootView;
    this.aliPayLogoIv = aliPayLogoIv;
    this.aliPayNameTv = aliPayNameTv;
    this.changeRechargeTypeTv = changeRechargeTypeTv;
    this.chargeItemArea = chargeItemArea;
    this.chargeWechat = chargeWechat;
    this.chargeZhifubao = chargeZhifubao;
    this.chargeingTv = chargeingTv;
    this.close = close;
    this.helpTv = helpTv;
    this.mountAreaLayout = mountAreaLayout;
    this.mountTv = mountTv;
    this.questionTv = questionTv;
    this.rechargeFailAreaLayout = rechargeFailAreaLayout;
    this.rechargeFailBottomLayout = rechargeFailBottomLayout;
    this.rechargeFailTv = rechargeFailTv;
    this.rechargeFinishAreaLayout = rechargeFinishAreaLayout;
    this.rechargeFinishTv = rechargeFinishTv;
    this.rechargeProtocolLayout = rechargeProtocolLayout;
    this.rechargeTypeTv = rechargeTypeTv;
    this.wxPayLogoIv = wxPayLogoIv;
    this.wxPayNameTv = wxPayNameTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams, but attachToRoot
    // stays false so the root itself comes back; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_charge_type_layout, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child id is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a tree inflated from this layout with a LinearLayout at the top; findViewById
   * searches from the root down for each id.
   */
  @NonNull
  public static DialogFragmentChargeTypeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id still naming the view that was not found.
    missingId: {
      id = R.id.ali_pay_logo_iv;
      ImageView aliPayLogoIv = rootView.findViewById(id);
      if (aliPayLogoIv == null) {
        break missingId;
      }

      id = R.id.ali_pay_name_tv;
      TextView aliPayNameTv = rootView.findViewById(id);
      if (aliPayNameTv == null) {
        // Example: if ali_pay_logo_iv is found but ali_pay_name_tv is not, id already holds
        // R.id.ali_pay_name_tv when this break runs, and the remaining nineteen lookups never
        // happen.
        break missingId;
      }

      id = R.id.change_recharge_type_tv;
      TextView changeRechargeTypeTv = rootView.findViewById(id);
      if (changeRechargeTypeTv == null) {
        break missingId;
      }

      id = R.id.charge_item_area;
      LinearLayout chargeItemArea = rootView.findViewById(id);
      if (chargeItemArea == null) {
        break missingId;
      }

      id = R.id.charge_wechat;
      LinearLayout chargeWechat = rootView.findViewById(id);
      if (chargeWechat == null) {
        break missingId;
      }

      id = R.id.charge_zhifubao;
      LinearLayout chargeZhifubao = rootView.findViewById(id);
      if (chargeZhifubao == null) {
        break missingId;
      }

      id = R.id.chargeing_tv;
      TextView chargeingTv = rootView.findViewById(id);
      if (chargeingTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.mount_area_layout;
      LinearLayout mountAreaLayout = rootView.findViewById(id);
      if (mountAreaLayout == null) {
        break missingId;
      }

      id = R.id.mount_tv;
      TextView mountTv = rootView.findViewById(id);
      if (mountTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.recharge_fail_area_layout;
      LinearLayout rechargeFailAreaLayout = rootView.findViewById(id);
      if (rechargeFailAreaLayout == null) {
        break missingId;
      }

      id = R.id.recharge_fail_bottom_layout;
      LinearLayout rechargeFailBottomLayout = rootView.findViewById(id);
      if (rechargeFailBottomLayout == null) {
        break missingId;
      }

      id = R.id.recharge_fail_tv;
      TextView rechargeFailTv = rootView.findViewById(id);
      if (rechargeFailTv == null) {
        break missingId;
      }

      id = R.id.recharge_finish_area_layout;
      LinearLayout rechargeFinishAreaLayout = rootView.findViewById(id);
      if (rechargeFinishAreaLayout == null) {
        break missingId;
      }

      id = R.id.recharge_finish_tv;
      TextView rechargeFinishTv = rootView.findViewById(id);
      if (rechargeFinishTv == null) {
        break missingId;
      }

      id = R.id.recharge_protocol_layout;
      LinearLayout rechargeProtocolLayout = rootView.findViewById(id);
      if (rechargeProtocolLayout == null) {
        break missingId;
      }

      id = R.id.recharge_type_tv;
      TextView rechargeTypeTv = rootView.findViewById(id);
      if (rechargeTypeTv == null) {
        break missingId;
      }

      id = R.id.wx_pay_logo_iv;
      ImageView wxPayLogoIv = rootView.findViewById(id);
      if (wxPayLogoIv == null) {
        break missingId;
      }

      id = R.id.wx_pay_name_tv;
      TextView wxPayNameTv = rootView.findViewById(id);
      if (wxPayNameTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogFragmentChargeTypeLayoutBinding((LinearLayout) rootView, aliPayLogoIv,
          aliPayNameTv, changeRechargeTypeTv, chargeItemArea, chargeWechat, chargeZhifubao,
          chargeingTv, close, helpTv, mountAreaLayout, mountTv, questionTv, rechargeFailAreaLayout,
          rechargeFailBottomLayout, rechargeFailTv, rechargeFinishAreaLayout, rechargeFinishTv,
          rechargeProtocolLayout, rechargeTypeTv, wxPayLogoIv, wxPayNameTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, using the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
