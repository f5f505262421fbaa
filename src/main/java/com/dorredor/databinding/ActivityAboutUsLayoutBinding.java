/*
 * Gives typed access to the four views of the about-us layout: three text views and one plain
 * view. bind checks them in id order: build_version, check_environment_view, official_url_tv,
 * version. The first one absent is the one named in the exception. Only when all four are present
 * does bind return a binding rooted at the top view cast to LinearLayout.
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

public final class ActivityAboutUsLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the passed view to LinearLayout, so binding a view of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildVersion;

  /**
   * Held only as View, so callers get no text-view methods for it.
   */
  @NonNull
  public final View checkEnvironmentView;

  @NonNull
  public final TextView officialUrlTv;

  @NonNull
  public final TextView version;

  private ActivityAboutUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildVersion, @NonNull View checkEnvironmentView,
      @NonNull TextView officialUrlTv, @NonNull TextView version) {
    this.rootView = rootView;
    this.buildVersion = buildVersion;
    this.checkEnvironmentView = checkEnvironmentView;
    this.officialUrlTv = officialUrlTv;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind receives the inflated view itself,
    // not parent.
    View root = inflater.inflate(R.layout.activity_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.build_version;
      TextView buildVersion = rootView.findViewById(id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.check_environment_view;
      View checkEnvironmentView = rootView.findViewById(id);
      if (checkEnvironmentView == null) {
        break missingId;
      }

      id = R.id.official_url_tv;
      TextView officialUrlTv = rootView.findViewById(id);
      if (officialUrlTv == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutUsLayoutBinding((LinearLayout) rootView, buildVersion,
          checkEnvironmentView, officialUrlTv, version);
    }
    // For example, if only official_url_tv is missing, id holds its value when the block is left,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
