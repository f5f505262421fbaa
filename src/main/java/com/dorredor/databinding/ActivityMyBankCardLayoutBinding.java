/*
 * Binds the bank-card screen. The FrameLayout root holds two LinearLayout panels, one for when a
 * card is present and one for when none is. Text views show the card number and the add and update
 * actions, and a CheckedTextView serves as delete. inflate loads
 * R.layout.activity_my_bank_card_layout and passes the root to bind. bind resolves the six ids in
 * a fixed order and builds the binding only if all are found, so both panels must exist in the
 * layout together.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityMyBankCardLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutHasCard;

  @NonNull
  public final LinearLayout layoutNoCard;

  @NonNull
  public final TextView txtAddCard;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final CheckedTextView txtDelete;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Takes views that bind has already found and checked for null; no other code path creates an
   * instance.
   */
  private ActivityMyBankCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutHasCard, @NonNull LinearLayout layoutNoCard,
      @NonNull TextView txtAddCard, @NonNull TextView txtCardNumber,
      @NonNull CheckedTextView txtDelete, @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.layoutHasCard = layoutHasCard;
    this.layoutNoCard = layoutNoCard;
    this.txtAddCard = txtAddCard;
    this.txtCardNumber = txtCardNumber;
    this.txtDelete = txtDelete;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Passing false makes inflate return the
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_bank_card_layout, parent, false);
    // A null parent with attach set throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_has_card;
      // Both panels are required. If layout_has_card is missing, bind throws before it ever looks
      // for layout_no_card.
      LinearLayout layoutHasCard = rootView.findViewById(id);
      if (layoutHasCard == null) {
        break missingId;
      }

      id = R.id.layout_no_card;
      LinearLayout layoutNoCard = rootView.findViewById(id);
      if (layoutNoCard == null) {
        break missingId;
      }

      id = R.id.txt_add_card;
      TextView txtAddCard = rootView.findViewById(id);
      if (txtAddCard == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = rootView.findViewById(id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      // The delete control must be a CheckedTextView; a plain TextView here throws
      // ClassCastException.
      CheckedTextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_update;
      TextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      // All six lookups succeeded.
      return new ActivityMyBankCardLayoutBinding((FrameLayout) rootView, layoutHasCard,
          layoutNoCard, txtAddCard, txtCardNumber, txtDelete, txtUpdate);
    }
    // Only a break leads here, with id on the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
