/*
 * Binds popup_input_msg_layout, a LinearLayout root holding an EditText and a send TextView, to
 * typed fields. bind finds the two children by id and throws naming the first one missing. The
 * outside-view field is the root itself.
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

public final class PopupInputMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout rlOutsideView;

  @NonNull
  public final TextView tvSend;

  private PopupInputMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull LinearLayout rlOutsideView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.rlOutsideView = rlOutsideView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root as the returned view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_input_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      // No lookup is needed because this is the root, so the same object ends up in both rootView
      // and rlOutsideView. Placed between the two lookups, it cannot break out of the block.
      LinearLayout rlOutsideView = (LinearLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopupInputMsgLayoutBinding((LinearLayout) rootView, edInput, rlOutsideView, tvSend);
    }
    // Here id is ed_input or tv_send, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
