/*
 * Gives typed access to the eight child views of the activity_cover_setting_layout layout under a
 * RelativeLayout root. inflate loads the layout and passes its root to bind, or a caller can call
 * bind on a root inflated elsewhere. bind resolves each id in turn and returns a binding only when
 * all of them are present. Otherwise it throws, naming the first absent view. Only the root and
 * these references are stored.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityCoverSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final FrameLayout defaultAddLayout;

  @NonNull
  public final ImageView recordBgIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityCoverSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverIv, @NonNull FrameLayout coverLayout,
      @NonNull FrameLayout defaultAddLayout, @NonNull ImageView recordBgIv,
      @NonNull TextView saveTv, @NonNull ImageView titleBack, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.defaultAddLayout = defaultAddLayout;
    this.recordBgIv = recordBgIv;
    this.saveTv = saveTv;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view, then adds it to parent
    // only on request. Requesting an attach requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cover_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A missing view breaks out of the labeled block with id still set to its value. The search
      // stops there, so only the first absence in field order is reported.
      id = cn.talrolor.justmi.R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_layout;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      // Ids here come from both com.dorredor.R and cn.talrolor.justmi.R. Each lookup only needs the numeric
      // id to exist in the inflated hierarchy.
      id = R.id.default_add_layout;
      FrameLayout defaultAddLayout = rootView.findViewById(id);
      if (defaultAddLayout == null) {
        break missingId;
      }

      id = R.id.record_bg_iv;
      ImageView recordBgIv = rootView.findViewById(id);
      if (recordBgIv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new ActivityCoverSettingLayoutBinding((RelativeLayout) rootView, coverIv, coverLayout,
          defaultAddLayout, recordBgIv, saveTv, titleBack, titleLayout, titleTv);
    }
    // Converts the failing id to its package:type/entry name for the message. For example, an
    // absent save_tv yields a name ending in id/save_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
