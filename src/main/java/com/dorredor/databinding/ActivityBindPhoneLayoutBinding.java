/*
 * Binds the activity_bind_phone_layout layout to ten required views: two area LinearLayouts, two
 * EditTexts, two CheckedTextViews, an ImageView and three TextViews. The inflate overloads build
 * the tree and hand its root to bind, which looks each view up by id in a fixed order. It either
 * returns an instance holding all of them plus the LinearLayout root, or throws for the first id
 * with no matching view. Nothing is stored apart from these references, and they are set once in
 * the private constructor.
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

public final class ActivityBindPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindArea;

  @NonNull
  public final CheckedTextView bindPhoneCtv;

  @NonNull
  public final LinearLayout bindedArea;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText messageCodeEditview;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final EditText phoneNumberEditview;

  @NonNull
  public final CheckedTextView sendMessageCodeCtv;

  @NonNull
  public final TextView tips;

  /**
   * Every argument has already been null-checked by bind; the constructor only stores them.
   */
  private ActivityBindPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindArea, @NonNull CheckedTextView bindPhoneCtv,
      @NonNull LinearLayout bindedArea, @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
      @NonNull EditText messageCodeEditview, @NonNull TextView phoneNum,
      @NonNull EditText phoneNumberEditview, @NonNull CheckedTextView sendMessageCodeCtv,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.bindArea = bindArea;
    this.bindPhoneCtv = bindPhoneCtv;
    this.bindedArea = bindedArea;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.messageCodeEditview = messageCodeEditview;
    this.phoneNum = phoneNum;
    this.phoneNumberEditview = phoneNumberEditview;
    this.sendMessageCodeCtv = sendMessageCodeCtv;
    this.tips = tips;
  }

  /**
   * Exposes the root typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root; when attachToParent is true it is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.bind_area;
      LinearLayout bindArea = rootView.findViewById(id);
      if (bindArea == null) {
        break missingId;
      }

      id = R.id.bind_phone_ctv;
      // CheckedTextView extends TextView. The view at this id must be a CheckedTextView or a
      // subclass, or the assignment throws ClassCastException.
      CheckedTextView bindPhoneCtv = rootView.findViewById(id);
      if (bindPhoneCtv == null) {
        break missingId;
      }

      id = R.id.binded_area;
      LinearLayout bindedArea = rootView.findViewById(id);
      if (bindedArea == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.message_code_editview;
      // The two EditTexts are looked up separately; if both ids are missing, only
      // message_code_editview is reported, since it comes first.
      EditText messageCodeEditview = rootView.findViewById(id);
      if (messageCodeEditview == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phone_number_editview;
      EditText phoneNumberEditview = rootView.findViewById(id);
      if (phoneNumberEditview == null) {
        break missingId;
      }

      id = R.id.send_message_code_ctv;
      CheckedTextView sendMessageCodeCtv = rootView.findViewById(id);
      if (sendMessageCodeCtv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share a type, so swapping two of them
      // would compile yet bind the wrong views.
      return new ActivityBindPhoneLayoutBinding((LinearLayout) rootView, bindArea, bindPhoneCtv,
          bindedArea, emptyIv, emptyTv, messageCodeEditview, phoneNum, phoneNumberEditview,
          sendMessageCodeCtv, tips);
    }
    // If only tips is missing, every earlier lookup succeeds and id ends as R.id.tips, so the
    // message ends in ":id/tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
