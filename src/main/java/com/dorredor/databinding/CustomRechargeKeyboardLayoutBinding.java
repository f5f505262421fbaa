/*
 * Gives typed access to a recharge keypad layout: ten digit text views, a delete container and two
 * payment text views. The inflate overloads produce the root and hand it to bind. bind finds each
 * child by ID in a fixed order and builds the binding only when none is missing. All fields are
 * final and set once by the private constructor, so a binding keeps the views of the tree it was
 * created from.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class CustomRechargeKeyboardLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final FrameLayout delete;

  /**
   * The digit keys are plain TextViews, resolved from IDs tv_0 through tv_9 in ascending order.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView wxPayTv;

  private CustomRechargeKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliPayTv, @NonNull FrameLayout delete, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.aliPayTv = aliPayTv;
    this.delete = delete;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRechargeKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRechargeKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; with true, inflate would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.custom_recharge_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRechargeKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported when several views are missing. If both
    // ali_pay_tv and wx_pay_tv are absent, id is R.id.ali_pay_tv when the block is left, because
    // that lookup comes first.
    missingId: {
      id = R.id.ali_pay_tv;
      TextView aliPayTv = rootView.findViewById(id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.wx_pay_tv;
      TextView wxPayTv = rootView.findViewById(id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups returned a view.
      return new CustomRechargeKeyboardLayoutBinding((LinearLayout) rootView, aliPayTv, delete, tv0,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, wxPayTv);
    }
    // id is the last ID assigned before the break, so getResourceName resolves exactly the view
    // that failed into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
