/*
 * Gives typed access to the views of a tip dialog rooted in a CardView: a bottom LinearLayout,
 * cancel and confirm texts, an acknowledge text and a NumberStyleTextView for the user id. Both
 * inflate overloads funnel into bind, which checks the five children in declaration order and
 * throws on the first missing one.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class DialogSelectedGoodIdTipLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView iKnowTv;

  /**
   * Typed as NumberStyleTextView, so the view under this id must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NumberStyleTextView userIdTv;

  private DialogSelectedGoodIdTipLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull TextView iKnowTv, @NonNull NumberStyleTextView userIdTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.iKnowTv = iKnowTv;
    this.userIdTv = userIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedGoodIdTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedGoodIdTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachment, if asked for,
    // follows, so bind sees the layout root either way.
    View root = inflater.inflate(R.layout.dialog_selected_good_id_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedGoodIdTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first, starting with
    // bottom_layout, is reported.
    missingId: {
      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = R.id.i_know_tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      NumberStyleTextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      // The root is cast to CardView without a check; a layout whose top-level view is another
      // type throws ClassCastException here, after all five children were found.
      return new DialogSelectedGoodIdTipLayoutBinding((CardView) rootView, bottomLayout, cancel,
          confirm, iKnowTv, userIdTv);
    }
    // getResourceName turns the failing int id back into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
