/*
 * Keeps typed references to the views of the custom recharge dialog layout so callers avoid
 * repeated lookups. Both inflate overloads read the layout and pass its root to bind. bind finds
 * each child by id in a fixed order and builds the instance only when all of them exist; otherwise
 * it throws an error naming the first absent id. Fields are final and set once in the private
 * constructor.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomPayKeyboardView;
import com.dorredor.views.NumberStyleTextView;

public final class DialogFragmentCustomRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomPayKeyboardView customKeyboardView;

  @NonNull
  public final TextView customMibiTv;

  @NonNull
  public final LinearLayout customMoneyLayout;

  @NonNull
  public final EditText customMoneyTv;

  @NonNull
  public final NumberStyleTextView myMibiTv;

  @NonNull
  public final LinearLayout rechargeProtocolLayout;

  @NonNull
  public final TextView startTv;

  private DialogFragmentCustomRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull CustomPayKeyboardView customKeyboardView,
      @NonNull TextView customMibiTv, @NonNull LinearLayout customMoneyLayout,
      @NonNull EditText customMoneyTv, @NonNull NumberStyleTextView myMibiTv,
      @NonNull LinearLayout rechargeProtocolLayout, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.customKeyboardView = customKeyboardView;
    this.customMibiTv = customMibiTv;
    this.customMoneyLayout = customMoneyLayout;
    this.customMoneyTv = customMoneyTv;
    this.myMibiTv = myMibiTv;
    this.rechargeProtocolLayout = rechargeProtocolLayout;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCustomRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCustomRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so it returns the layout's own root rather than the
    // parent. Any attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_custom_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCustomRechargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // close_iv is read from cn.talrolor.justmi.R rather than com.dorredor.R, so its id value
      // comes from that class.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.customKeyboardView;
      CustomPayKeyboardView customKeyboardView = rootView.findViewById(id);
      if (customKeyboardView == null) {
        break missingId;
      }

      id = R.id.custom_mibi_tv;
      TextView customMibiTv = rootView.findViewById(id);
      if (customMibiTv == null) {
        break missingId;
      }

      id = R.id.custom_money_layout;
      LinearLayout customMoneyLayout = rootView.findViewById(id);
      if (customMoneyLayout == null) {
        break missingId;
      }

      id = R.id.custom_money_tv;
      EditText customMoneyTv = rootView.findViewById(id);
      if (customMoneyTv == null) {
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

      id = R.id.start_tv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      return new DialogFragmentCustomRechargeLayoutBinding((LinearLayout) rootView, closeIv,
          customKeyboardView, customMibiTv, customMoneyLayout, customMoneyTv, myMibiTv,
          rechargeProtocolLayout, startTv);
    }
    // id still holds the lookup that failed. For example, when custom_money_tv is absent, id is
    // R.id.custom_money_tv, and the message ends in its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
