/*
 * Binds the gift-number keyboard layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads end in the three-argument one, which inflates the
 * layout and hands its root to bind. bind resolves each child by ID, checks it for null, and
 * passes all of them to the private constructor. A binding therefore exists only once every listed
 * view has been found, and its fields never change afterwards. Callers that already hold a view
 * inflated from this layout can call bind directly.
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
import com.dorredor.views.NumberStyleTextView;

public final class CustomGiftNumKeyboardLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final TextView giveTv;

  @NonNull
  public final FrameLayout hideKeyboardLayout;

  /**
   * bind resolves the digit keys tv0 through tv9 from IDs tv_0 through tv_9, in ascending order.
   */
  @NonNull
  public final NumberStyleTextView tv0;

  @NonNull
  public final NumberStyleTextView tv1;

  @NonNull
  public final NumberStyleTextView tv2;

  @NonNull
  public final NumberStyleTextView tv3;

  @NonNull
  public final NumberStyleTextView tv4;

  @NonNull
  public final NumberStyleTextView tv5;

  @NonNull
  public final NumberStyleTextView tv6;

  @NonNull
  public final NumberStyleTextView tv7;

  @NonNull
  public final NumberStyleTextView tv8;

  @NonNull
  public final NumberStyleTextView tv9;

  /**
   * Private, so bind is the only way to build a binding; it stores references that bind has
   * already checked for null.
   */
  private CustomGiftNumKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout delete, @NonNull TextView giveTv,
      @NonNull FrameLayout hideKeyboardLayout, @NonNull NumberStyleTextView tv0,
      @NonNull NumberStyleTextView tv1, @NonNull NumberStyleTextView tv2,
      @NonNull NumberStyleTextView tv3, @NonNull NumberStyleTextView tv4,
      @NonNull NumberStyleTextView tv5, @NonNull NumberStyleTextView tv6,
      @NonNull NumberStyleTextView tv7, @NonNull NumberStyleTextView tv8,
      @NonNull NumberStyleTextView tv9) {
    this.rootView = rootView;
    this.delete = delete;
    this.giveTv = giveTv;
    this.hideKeyboardLayout = hideKeyboardLayout;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places it.
   */
  @NonNull
  public static CustomGiftNumKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGiftNumKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here: with true, inflate would return parent instead of
    // the layout's root, and bind would then search and cast the wrong view. The parent still
    // supplies layout params to the root.
    View root = inflater.inflate(R.layout.custom_gift_num_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child that exists under its ID but has a different type fails the implicit generic cast with
   * a ClassCastException, not the missing-view error.
   */
  @NonNull
  public static CustomGiftNumKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return below; id still
    // holds the ID just tried. For example, if tv_0 to tv_2 exist but tv_3 does not, id is
    // R.id.tv_3 when control leaves the block.
    missingId: {
      id = R.id.delete;
      FrameLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.give_tv;
      TextView giveTv = rootView.findViewById(id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.hide_keyboard_layout;
      FrameLayout hideKeyboardLayout = rootView.findViewById(id);
      if (hideKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.tv_0;
      NumberStyleTextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      NumberStyleTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      NumberStyleTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      NumberStyleTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      NumberStyleTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      NumberStyleTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      NumberStyleTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      NumberStyleTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      NumberStyleTextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      NumberStyleTextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded.
      return new CustomGiftNumKeyboardLayoutBinding((LinearLayout) rootView, delete, giveTv,
          hideKeyboardLayout, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
