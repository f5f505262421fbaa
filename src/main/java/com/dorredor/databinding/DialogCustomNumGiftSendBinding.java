/*
 * Binds a dialog layout with an EditText for a custom number, a text view under the ID suer_bt,
 * and its LinearLayout root. inflate loads the layout and passes the root to bind. bind resolves
 * the edit text and suer_bt by ID and builds the binding only if both exist. The root itself
 * doubles as the outsideBaseLayout field.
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

public final class DialogCustomNumGiftSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customNumEditview;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout outsideBaseLayout;

  @NonNull
  public final TextView suerBt;

  private DialogCustomNumGiftSendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customNumEditview, @NonNull LinearLayout outsideBaseLayout,
      @NonNull TextView suerBt) {
    this.rootView = rootView;
    this.customNumEditview = customNumEditview;
    this.outsideBaseLayout = outsideBaseLayout;
    this.suerBt = suerBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNumGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNumGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_num_gift_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNumGiftSendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.custom_num_editview;
      EditText customNumEditview = rootView.findViewById(id);
      if (customNumEditview == null) {
        break missingId;
      }

      // This field is the root view itself, so it cannot be missing and needs no null check; id is
      // left as it was until the next lookup.
      LinearLayout outsideBaseLayout = (LinearLayout) rootView;

      id = R.id.suer_bt;
      TextView suerBt = rootView.findViewById(id);
      if (suerBt == null) {
        break missingId;
      }

      return new DialogCustomNumGiftSendBinding((LinearLayout) rootView, customNumEditview,
          outsideBaseLayout, suerBt);
    }
    // Only custom_num_editview or suer_bt can lead here, since taking the root as
    // outsideBaseLayout never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
