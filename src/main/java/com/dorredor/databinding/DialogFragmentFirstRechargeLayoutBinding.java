/*
 * Keeps typed references to every child view that the first recharge dialog layout declares, under
 * final fields set once in the private constructor. The short inflate overload delegates to the
 * long one, which inflates and passes the root to bind. bind looks up each id in alphabetical
 * order and builds the binding only when every lookup succeeds. The first absent id stops the
 * search, and its resource name goes into a NullPointerException, so a binding never holds a null
 * field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * getRoot returns the LinearLayout itself, so callers hand the whole dialog content to a container
 * through it.
 */
public final class DialogFragmentFirstRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aliPayLayout;

  @NonNull
  public final ImageView aliPayLogoIv;

  @NonNull
  public final TextView aliXinPayTv;

  @NonNull
  public final TextView closeDescTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout descLayout;

  /**
   * The exp, gift, medal and nobility groups each pair a count text with an icon. The medal group
   * has a days text, and the other three have a label text.
   */
  @NonNull
  public final TextView expCountTv;

  @NonNull
  public final ImageView expIv;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final LinearLayout fourLayout;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView medalCountTv;

  @NonNull
  public final TextView medalDaysTv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView nobilityCountTv;

  @NonNull
  public final ImageView nobilityIv;

  @NonNull
  public final TextView nobilityTv;

  /**
   * oneLayout to fourLayout are separate containers, each resolved and checked on its own in bind.
   */
  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final TextView weiXinPayTv;

  /**
   * The checked icons for the two payment options are distinct fields; nothing in this class links
   * or toggles them.
   */
  @NonNull
  public final ImageView wxCheckedIv;

  @NonNull
  public final FrameLayout wxPayLayout;

  @NonNull
  public final ImageView wxPayLogoIv;

  @NonNull
  public final ImageView zhifubaoCheckedIv;

  /**
   * Private, so bind is the only way in, and it passes a non-null view for every parameter.
   */
  private DialogFragmentFirstRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aliPayLayout, @NonNull ImageView aliPayLogoIv,
      @NonNull TextView aliXinPayTv, @NonNull TextView closeDescTv, @NonNull TextView desc,
      @NonNull LinearLayout descLayout, @NonNull TextView expCountTv, @NonNull ImageView expIv,
      @NonNull TextView expTv, @NonNull LinearLayout fourLayout, @NonNull TextView giftCountTv,
      @NonNull ImageView giftIv, @NonNull TextView giftTv, @NonNull TextView medalCountTv,
      @NonNull TextView medalDaysTv, @NonNull ImageView medalIv, @NonNull TextView nobilityCountTv,
      @NonNull ImageView nobilityIv, @NonNull TextView nobilityTv, @NonNull LinearLayout oneLayout,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView rechargeTv, @NonNull TextView ruleTv,
      @NonNull LinearLayout threeLayout, @NonNull LinearLayout twoLayout,
      @NonNull TextView weiXinPayTv, @NonNull ImageView wxCheckedIv,
      @NonNull FrameLayout wxPayLayout, @NonNull ImageView wxPayLogoIv,
      @NonNull ImageView zhifubaoCheckedIv) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.aliPayLogoIv = aliPayLogoIv;
    this.aliXinPayTv = aliXinPayTv;
    this.closeDescTv = closeDescTv;
    this.desc = desc;
    this.descLayout = descLayout;
    this.expCountTv = expCountTv;
    this.expIv = expIv;
    this.expTv = expTv;
    this.fourLayout = fourLayout;
    this.giftCountTv = giftCountTv;
    this.giftIv = giftIv;
    this.giftTv = giftTv;
    this.medalCountTv = medalCountTv;
    this.medalDaysTv = medalDaysTv;
    this.medalIv = medalIv;
    this.nobilityCountTv = nobilityCountTv;
    this.nobilityIv = nobilityIv;
    this.nobilityTv = nobilityTv;
    this.oneLayout = oneLayout;
    this.rechargeLayout = rechargeLayout;
    this.rechargeTv = rechargeTv;
    this.ruleTv = ruleTv;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
    this.weiXinPayTv = weiXinPayTv;
    this.wxCheckedIv = wxCheckedIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayLogoIv = wxPayLogoIv;
    this.zhifubaoCheckedIv = zhifubaoCheckedIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFirstRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives no parent, so the inflated root has no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root rather than the parent;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_fragment_first_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFirstRechargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null, id still names
      // that view.
      id = R.id.ali_pay_layout;
      FrameLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_logo_iv;
      ImageView aliPayLogoIv = rootView.findViewById(id);
      if (aliPayLogoIv == null) {
        break missingId;
      }

      id = R.id.ali_xin_pay_tv;
      TextView aliXinPayTv = rootView.findViewById(id);
      if (aliXinPayTv == null) {
        break missingId;
      }

      id = R.id.close_desc_tv;
      TextView closeDescTv = rootView.findViewById(id);
      if (closeDescTv == null) {
        break missingId;
      }

      // The field name desc is used as it stands; it is a TextView like its neighbours.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.exp_count_tv;
      TextView expCountTv = rootView.findViewById(id);
      if (expCountTv == null) {
        break missingId;
      }

      // For example, when every view through exp_count_tv is found but exp_iv is absent, the break
      // leaves id at R.id.exp_iv. The later views are never looked up, and the message ends in
      // id/exp_iv.
      id = R.id.exp_iv;
      ImageView expIv = rootView.findViewById(id);
      if (expIv == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = rootView.findViewById(id);
      if (expTv == null) {
        break missingId;
      }

      id = R.id.four_layout;
      LinearLayout fourLayout = rootView.findViewById(id);
      if (fourLayout == null) {
        break missingId;
      }

      id = R.id.gift_count_tv;
      TextView giftCountTv = rootView.findViewById(id);
      if (giftCountTv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = rootView.findViewById(id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.medal_count_tv;
      TextView medalCountTv = rootView.findViewById(id);
      if (medalCountTv == null) {
        break missingId;
      }

      id = R.id.medal_days_tv;
      TextView medalDaysTv = rootView.findViewById(id);
      if (medalDaysTv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = rootView.findViewById(id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.nobility_count_tv;
      TextView nobilityCountTv = rootView.findViewById(id);
      if (nobilityCountTv == null) {
        break missingId;
      }

      id = R.id.nobility_iv;
      ImageView nobilityIv = rootView.findViewById(id);
      if (nobilityIv == null) {
        break missingId;
      }

      id = R.id.nobility_tv;
      TextView nobilityTv = rootView.findViewById(id);
      if (nobilityTv == null) {
        break missingId;
      }

      id = R.id.one_layout;
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.three_layout;
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.two_layout;
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.wei_xin_pay_tv;
      TextView weiXinPayTv = rootView.findViewById(id);
      if (weiXinPayTv == null) {
        break missingId;
      }

      id = R.id.wx_checked_iv;
      ImageView wxCheckedIv = rootView.findViewById(id);
      if (wxCheckedIv == null) {
        break missingId;
      }

      // The second payment container is also a FrameLayout, so a LinearLayout declared under this
      // id would fail the cast.
      id = R.id.wx_pay_layout;
      FrameLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_logo_iv;
      ImageView wxPayLogoIv = rootView.findViewById(id);
      if (wxPayLogoIv == null) {
        break missingId;
      }

      // This is the last of the lookups; passing it means every field can be filled.
      id = R.id.zhifubao_checked_iv;
      ImageView zhifubaoCheckedIv = rootView.findViewById(id);
      if (zhifubaoCheckedIv == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      // Argument order must match the constructor's parameter order.
      return new DialogFragmentFirstRechargeLayoutBinding((LinearLayout) rootView, aliPayLayout,
          aliPayLogoIv, aliXinPayTv, closeDescTv, desc, descLayout, expCountTv, expIv, expTv,
          fourLayout, giftCountTv, giftIv, giftTv, medalCountTv, medalDaysTv, medalIv,
          nobilityCountTv, nobilityIv, nobilityTv, oneLayout, rechargeLayout, rechargeTv, ruleTv,
          threeLayout, twoLayout, weiXinPayTv, wxCheckedIv, wxPayLayout, wxPayLogoIv,
          zhifubaoCheckedIv);
    }
    // Only the first missing id is reported. Fixing it can reveal the next missing one on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
