/*
 * Gives typed access to the three required views of activity_safety_verify_phone_layout, an
 * EditText, a CheckedTextView and a TextView, under a LinearLayout root. Both inflate overloads
 * funnel into bind, which looks up each id in turn and either builds the binding or throws an
 * exception naming the first absent view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySafetyVerifyPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageCodeEditview;

  @NonNull
  public final CheckedTextView nextCtv;

  @NonNull
  public final TextView tips;

  private ActivitySafetyVerifyPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageCodeEditview, @NonNull CheckedTextView nextCtv,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.messageCodeEditview = messageCodeEditview;
    this.nextCtv = nextCtv;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyVerifyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyVerifyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the inflated layout itself instead of
    // parent, while parent still supplies its layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_safety_verify_phone_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyVerifyPhoneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_code_editview;
      EditText messageCodeEditview = rootView.findViewById(id);
      if (messageCodeEditview == null) {
        break missingId;
      }

      id = R.id.next_ctv;
      CheckedTextView nextCtv = rootView.findViewById(id);
      if (nextCtv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This cast runs only once all three views are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivitySafetyVerifyPhoneLayoutBinding((LinearLayout) rootView,
          messageCodeEditview, nextCtv, tips);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
