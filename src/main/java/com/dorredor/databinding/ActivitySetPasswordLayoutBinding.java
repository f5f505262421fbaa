/*
 * Binds activity_set_password_layout: a LinearLayout holding a password EditText, an ImageView
 * show_or_gone_password_iv and a TextView bind_tv. inflate creates the views and passes them to
 * bind, which looks up the three ids in order and throws on the first missing one.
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

public final class ActivitySetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final EditText passwordEditView;

  /**
   * The binding only holds this view and attaches no listener to it.
   */
  @NonNull
  public final ImageView showOrGonePasswordIv;

  private ActivitySetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindTv, @NonNull EditText passwordEditView,
      @NonNull ImageView showOrGonePasswordIv) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.passwordEditView = passwordEditView;
    this.showOrGonePasswordIv = showOrGonePasswordIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated LinearLayout, since attachToRoot false stops inflate from returning
    // parent.
    View root = inflater.inflate(R.layout.activity_set_password_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bind_tv;
      TextView bindTv = rootView.findViewById(id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.password_edit_view;
      EditText passwordEditView = rootView.findViewById(id);
      if (passwordEditView == null) {
        break missingId;
      }

      id = R.id.show_or_gone_password_iv;
      ImageView showOrGonePasswordIv = rootView.findViewById(id);
      if (showOrGonePasswordIv == null) {
        break missingId;
      }

      // Built only after bindTv, passwordEditView and showOrGonePasswordIv are all found; the root
      // must be a LinearLayout for the cast to succeed.
      return new ActivitySetPasswordLayoutBinding((LinearLayout) rootView, bindTv, passwordEditView,
          showOrGonePasswordIv);
    }
    // If only show_or_gone_password_iv is absent, the first two lookups pass and this line
    // resolves that id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
