/*
 * Gives typed access to a dialog layout rooted in a FrameLayout with a close image, a confirm text
 * and two texts for a reason and a time. The inflate overloads inflate it detached, optionally
 * attach it, then call bind, which checks the four children in order and throws naming the first
 * absent id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogStopCloseLiveroomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView, unlike the other three children, so a layout that places a text view under this
   * id fails the implicit cast in bind.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView timeTv;

  private DialogStopCloseLiveroomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirm, @NonNull TextView reasonTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirm = confirm;
    this.reasonTv = reasonTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopCloseLiveroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopCloseLiveroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; with attachment done by the
    // inflater it would be the parent instead.
    View root = inflater.inflate(R.layout.dialog_stop_close_liveroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopCloseLiveroomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_iv is checked first; if it and time_tv are both absent, only close_iv is named,
      // because the block is left at the first null.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Each field is filled from the local found above, and the FrameLayout cast of the root
      // happens only after all four lookups passed.
      return new DialogStopCloseLiveroomLayoutBinding((FrameLayout) rootView, closeIv, confirm,
          reasonTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
