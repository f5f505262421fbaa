/*
 * Gives typed access to the views of a dialog layout rooted in a LinearLayout with three text
 * choices and a cancel text. Both inflate overloads end in bind, which finds each child by id and
 * fails on the first one absent, so a returned binding holds every field non-null.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogSelectSexBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  /**
   * Holds the same view object as rootView, because bind casts the root itself into this field
   * rather than looking up a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView secret;

  private DialogSelectSexBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView female, @NonNull TextView male,
      @NonNull LinearLayout root, @NonNull TextView secret) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.female = female;
    this.male = male;
    this.root = root;
    this.secret = secret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done below, so bind
    // always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_sex_bottom_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried; if
    // female is absent, id holds R.id.female and the message below names it.
    missingId: {
      id = cn.talrolor.justmi.R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.secret;
      TextView secret = rootView.findViewById(id);
      if (secret == null) {
        break missingId;
      }

      return new DialogSelectSexBottomLayoutBinding((LinearLayout) rootView, cancelTv, female, male,
          root, secret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
