/*
 * Binds the dialog_fragment_input_invite_code_layout resource, whose root is a LinearLayout, to
 * its three required children: an ImageView, a TextView and an EditText. inflate inflates the
 * resource and then delegates to bind. bind looks the children up in order and either returns an
 * instance holding all three or throws a NullPointerException naming the first ID it could not
 * find.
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

public final class DialogFragmentInputInviteCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getAwardTv;

  @NonNull
  public final EditText inviteCountEditView;

  private DialogFragmentInputInviteCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView getAwardTv,
      @NonNull EditText inviteCountEditView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.getAwardTv = getAwardTv;
    this.inviteCountEditView = inviteCountEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInputInviteCodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInputInviteCodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and can be handed
    // straight to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_input_invite_code_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInputInviteCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; id keeps the ID that was not found.
    missingId: {
      // This ID is read from cn.talrolor.justmi.R, while the other two come from com.dorredor.R.
      // The lookup succeeds only if that constant equals the ID the inflated view carries.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.get_award_tv;
      TextView getAwardTv = rootView.findViewById(id);
      if (getAwardTv == null) {
        break missingId;
      }

      // The view under this ID must be an EditText or a subclass; any other class causes a
      // ClassCastException here.
      id = R.id.invite_count_edit_view;
      EditText inviteCountEditView = rootView.findViewById(id);
      if (inviteCountEditView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogFragmentInputInviteCodeLayoutBinding((LinearLayout) rootView, closeIv,
          getAwardTv, inviteCountEditView);
    }
    // id still holds the failed lookup's ID, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
