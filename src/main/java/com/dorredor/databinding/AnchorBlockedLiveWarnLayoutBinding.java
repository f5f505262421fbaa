/*
 * Binds the anchor blocked live warning layout, a LinearLayout root with two text views, to final
 * fields. Both inflate overloads funnel into bind. bind finds expires_tv and then reason_tv, and
 * throws a NullPointerException with the resource name of whichever is missing first.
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

public final class AnchorBlockedLiveWarnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expiresTv;

  @NonNull
  public final TextView reasonTv;

  private AnchorBlockedLiveWarnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expiresTv, @NonNull TextView reasonTv) {
    this.rootView = rootView;
    this.expiresTv = expiresTv;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorBlockedLiveWarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorBlockedLiveWarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from parent while inflate
    // still returns the root itself.
    View root = inflater.inflate(R.layout.anchor_blocked_live_warn_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorBlockedLiveWarnLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.expires_tv;
      TextView expiresTv = rootView.findViewById(id);
      if (expiresTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      return new AnchorBlockedLiveWarnLayoutBinding((LinearLayout) rootView, expiresTv, reasonTv);
    }
    // If both views are missing, id holds R.id.expires_tv, since the first null lookup breaks out
    // before reason_tv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
