/*
 * Gives typed access to a CardView-rooted dialog layout with cancel, confirm and content_tv text
 * views. inflate loads the layout resource and forwards its root to bind. bind checks each child
 * in turn and only then calls the private constructor. Its structure matches the edit-cover dialog
 * binding, and only the layout resource differs.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogCancleFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentTv;

  private DialogCancleFollowLayoutBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancleFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancleFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the CardView root itself, which bind needs for
    // its cast; parent still shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_cancle_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancleFollowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      return new DialogCancleFollowLayoutBinding((CardView) rootView, cancel, confirm, contentTv);
    }
    // Reached only through a break, because the block otherwise returns. getResourceName expands
    // the ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
