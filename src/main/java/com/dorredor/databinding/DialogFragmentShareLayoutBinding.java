/*
 * Binds a share dialog layout into typed fields: a LinearLayout root holding a title TextView and
 * six LinearLayout rows. Both inflate methods end in bind, which checks every required child in a
 * fixed order and fails on the first one absent. The resulting object never changes and exposes
 * the root through getRoot.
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

public final class DialogFragmentShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyUrlLayout;

  @NonNull
  public final LinearLayout friendsLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout qqZoneLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout weiboLayout;

  @NonNull
  public final LinearLayout wxLayout;

  private DialogFragmentShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyUrlLayout, @NonNull LinearLayout friendsLayout,
      @NonNull LinearLayout qqLayout, @NonNull LinearLayout qqZoneLayout, @NonNull TextView titleTv,
      @NonNull LinearLayout weiboLayout, @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.copyUrlLayout = copyUrlLayout;
    this.friendsLayout = friendsLayout;
    this.qqLayout = qqLayout;
    this.qqZoneLayout = qqZoneLayout;
    this.titleTv = titleTv;
    this.weiboLayout = weiboLayout;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters, and attached
    // afterwards only on request. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so after a break it
    // holds exactly the first missing ID. If both qq_layout and wx_layout are missing, only
    // qq_layout is named, because the block exits at its check.
    missingId: {
      id = R.id.copy_url_layout;
      LinearLayout copyUrlLayout = rootView.findViewById(id);
      if (copyUrlLayout == null) {
        break missingId;
      }

      id = R.id.friends_layout;
      LinearLayout friendsLayout = rootView.findViewById(id);
      if (friendsLayout == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      LinearLayout qqLayout = rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.qq_zone_layout;
      LinearLayout qqZoneLayout = rootView.findViewById(id);
      if (qqZoneLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weibo_layout;
      LinearLayout weiboLayout = rootView.findViewById(id);
      if (weiboLayout == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      LinearLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogFragmentShareLayoutBinding((LinearLayout) rootView, copyUrlLayout,
          friendsLayout, qqLayout, qqZoneLayout, titleTv, weiboLayout, wxLayout);
    }
    // Converts the numeric ID into its resource name so the message is readable, then reports the
    // missing view as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
