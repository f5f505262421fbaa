/*
 * Binds dialog_push_hor_input_msg_layout, a LinearLayout root containing the et_input_message
 * EditText. The root is exposed twice, as getRoot and as the rlOutsideView field, and bind fails
 * only when the edit field is absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogPushHorInputMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout rlOutsideView;

  private DialogPushHorInputMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlOutsideView) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushHorInputMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushHorInputMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_hor_input_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushHorInputMsgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only id checked, so any missing-view exception from bind names
      // et_input_message.
      id = R.id.et_input_message;
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      // No lookup is made for rlOutsideView: it is the root itself cast to LinearLayout, so
      // rlOutsideView and getRoot() return the same object and no null check applies to it.
      LinearLayout rlOutsideView = (LinearLayout) rootView;

      return new DialogPushHorInputMsgLayoutBinding((LinearLayout) rootView, etInputMessage,
          rlOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
