/*
 * Inflates or wraps the activity_verify_phone_layout tree and holds its root LinearLayout and
 * seven child views, including two CheckedTextViews and an EditText, in final fields. inflate
 * creates the tree and hands it to bind. bind resolves every id and builds the object only if none
 * is missing, so all fields are non-null once an instance exists.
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

public final class ActivityVerifyPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindArea;

  @NonNull
  public final CheckedTextView bindPhoneCtv;

  @NonNull
  public final EditText messageCodeEditview;

  @NonNull
  public final TextView phoneLoseTv;

  @NonNull
  public final CheckedTextView sendMessageCodeCtv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView userPhoneTv;

  private ActivityVerifyPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindArea, @NonNull CheckedTextView bindPhoneCtv,
      @NonNull EditText messageCodeEditview, @NonNull TextView phoneLoseTv,
      @NonNull CheckedTextView sendMessageCodeCtv, @NonNull TextView tips,
      @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.bindArea = bindArea;
    this.bindPhoneCtv = bindPhoneCtv;
    this.messageCodeEditview = messageCodeEditview;
    this.phoneLoseTv = phoneLoseTv;
    this.sendMessageCodeCtv = sendMessageCodeCtv;
    this.tips = tips;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not parent, which bind depends on; the
    // manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so the exception after the block names the
    // first view found missing, in the order written here.
    missingId: {
      id = R.id.bind_area;
      LinearLayout bindArea = rootView.findViewById(id);
      if (bindArea == null) {
        break missingId;
      }

      id = R.id.bind_phone_ctv;
      // A view with this id that is not a CheckedTextView throws ClassCastException on assignment
      // rather than yielding null.
      CheckedTextView bindPhoneCtv = rootView.findViewById(id);
      if (bindPhoneCtv == null) {
        break missingId;
      }

      id = R.id.message_code_editview;
      EditText messageCodeEditview = rootView.findViewById(id);
      if (messageCodeEditview == null) {
        break missingId;
      }

      id = R.id.phone_lose_tv;
      TextView phoneLoseTv = rootView.findViewById(id);
      if (phoneLoseTv == null) {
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

      id = R.id.user_phone_tv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a LinearLayout.
      return new ActivityVerifyPhoneLayoutBinding((LinearLayout) rootView, bindArea, bindPhoneCtv,
          messageCodeEditview, phoneLoseTv, sendMessageCodeCtv, tips, userPhoneTv);
    }
    // Reached only by a break; for example, with tips absent the message ends in the resource name
    // of tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
