/*
 * Gives typed access to a dialog layout rooted in a LinearLayout holding cancel and confirm texts
 * and a text named qqTv. The inflate overloads inflate the layout and pass the root to bind, which
 * requires all three children and throws naming the first absent one.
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

import skin.support.widget.SkinCompatTextView;

public final class DialogServerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as SkinCompatTextView rather than TextView, so the confirm view in the layout must be
   * that skin-support widget for bind to succeed.
   */
  @NonNull
  public final SkinCompatTextView confirm;

  @NonNull
  public final TextView qqTv;

  private DialogServerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull SkinCompatTextView confirm, @NonNull TextView qqTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.qqTv = qqTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_server_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      SkinCompatTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      TextView qqTv = rootView.findViewById(id);
      if (qqTv == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to build this object, and it runs only
      // once every lookup above has succeeded.
      return new DialogServerLayoutBinding((LinearLayout) rootView, cancel, confirm, qqTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
