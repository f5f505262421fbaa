/*
 * Inflates the activity_change_password_layout resource and exposes its three EditText fields,
 * old_password, new_password and new_password_again, through one holder object. inflate hands the
 * fresh tree to bind, which resolves each id under the root and throws NullPointerException naming
 * the first id that yields no view.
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

public final class ActivityChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordAgain;

  @NonNull
  public final EditText oldPassword;

  private ActivityChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPassword, @NonNull EditText newPasswordAgain,
      @NonNull EditText oldPassword) {
    this.rootView = rootView;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.oldPassword = oldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up parent's layout
    // params while attachment stays optional.
    View root = inflater.inflate(R.layout.activity_change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that the first missing view can be named.
    int id;
    missingId: {
      // Lookups run new_password, then new_password_again, then old_password, and this order picks
      // which missing id is reported. For example, with only old_password absent, the message
      // names old_password.
      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_again;
      EditText newPasswordAgain = rootView.findViewById(R.id.new_password_again);
      if (newPasswordAgain == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = rootView.findViewById(R.id.old_password);
      if (oldPassword == null) {
        break missingId;
      }

      return new ActivityChangePasswordLayoutBinding((LinearLayout) rootView, newPassword,
          newPasswordAgain, oldPassword);
    }
    // The name is resolved only on failure, since it is needed only for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
