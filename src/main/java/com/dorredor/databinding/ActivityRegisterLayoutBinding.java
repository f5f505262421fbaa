/*
 * Wraps the register layout: inflate builds the tree and bind finds ten views by id, five
 * EditTexts, two ImageViews, two CheckedTextViews and a TextView, and stores them with the
 * LinearLayout root. Control runs inflate then bind, or bind alone on a tree inflated elsewhere.
 * Every lookup must succeed before the private constructor runs, so a returned binding never holds
 * a null view; the first absent view stops bind with an exception naming its id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText imageCodeEditview;

  @NonNull
  public final ImageView imageCodeIv;

  @NonNull
  public final EditText msgCodeEditview;

  @NonNull
  public final EditText passwordEditView;

  @NonNull
  public final EditText phoneEditview;

  @NonNull
  public final ImageView refreshImageCodeIv;

  @NonNull
  public final CheckedTextView registerTv;

  @NonNull
  public final CheckedTextView sendMessageCodeCtv;

  @NonNull
  public final TextView userDealTv;

  @NonNull
  public final EditText userNameEditview;

  /**
   * Arguments follow the lookup order in bind, and each is stored as passed.
   */
  private ActivityRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText imageCodeEditview, @NonNull ImageView imageCodeIv,
      @NonNull EditText msgCodeEditview, @NonNull EditText passwordEditView,
      @NonNull EditText phoneEditview, @NonNull ImageView refreshImageCodeIv,
      @NonNull CheckedTextView registerTv, @NonNull CheckedTextView sendMessageCodeCtv,
      @NonNull TextView userDealTv, @NonNull EditText userNameEditview) {
    this.rootView = rootView;
    this.imageCodeEditview = imageCodeEditview;
    this.imageCodeIv = imageCodeIv;
    this.msgCodeEditview = msgCodeEditview;
    this.passwordEditView = passwordEditView;
    this.phoneEditview = phoneEditview;
    this.refreshImageCodeIv = refreshImageCodeIv;
    this.registerTv = registerTv;
    this.sendMessageCodeCtv = sendMessageCodeCtv;
    this.userDealTv = userDealTv;
    this.userNameEditview = userNameEditview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the root is added at most once, by the addView below; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Views are checked in this order, image_code_editview first and user_name_editview last;
      // the earliest missing one is the one reported.
      id = R.id.image_code_editview;
      // A view found under this id but of another class makes this assignment throw
      // ClassCastException.
      EditText imageCodeEditview = rootView.findViewById(id);
      if (imageCodeEditview == null) {
        break missingId;
      }

      id = R.id.image_code_iv;
      ImageView imageCodeIv = rootView.findViewById(id);
      if (imageCodeIv == null) {
        break missingId;
      }

      id = R.id.msg_code_editview;
      EditText msgCodeEditview = rootView.findViewById(id);
      if (msgCodeEditview == null) {
        break missingId;
      }

      id = R.id.password_edit_view;
      EditText passwordEditView = rootView.findViewById(id);
      if (passwordEditView == null) {
        break missingId;
      }

      id = R.id.phone_editview;
      EditText phoneEditview = rootView.findViewById(id);
      if (phoneEditview == null) {
        break missingId;
      }

      id = R.id.refresh_image_code_iv;
      ImageView refreshImageCodeIv = rootView.findViewById(id);
      if (refreshImageCodeIv == null) {
        break missingId;
      }

      id = R.id.register_tv;
      CheckedTextView registerTv = rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.send_message_code_ctv;
      CheckedTextView sendMessageCodeCtv = rootView.findViewById(id);
      if (sendMessageCodeCtv == null) {
        break missingId;
      }

      id = R.id.user_deal_tv;
      TextView userDealTv = rootView.findViewById(id);
      if (userDealTv == null) {
        break missingId;
      }

      id = R.id.user_name_editview;
      EditText userNameEditview = rootView.findViewById(id);
      if (userNameEditview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRegisterLayoutBinding((LinearLayout) rootView, imageCodeEditview,
          imageCodeIv, msgCodeEditview, passwordEditView, phoneEditview, refreshImageCodeIv,
          registerTv, sendMessageCodeCtv, userDealTv, userNameEditview);
    }
    // id still holds the failed lookup here, since every path to this line comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
