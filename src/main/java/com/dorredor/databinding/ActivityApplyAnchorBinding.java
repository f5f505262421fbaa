/*
 * Binds the activity_apply_anchor layout to a result TextView and two container layouts, all
 * required. inflate builds the tree from that layout and passes the root to bind. bind looks up
 * the three views in order and returns them with the LinearLayout root, or throws naming the first
 * id that found no view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityApplyAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applySucResultTv;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout mainContentLayout;

  /**
   * Reachable only through bind, which guarantees all three arguments are non-null.
   */
  private ActivityApplyAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applySucResultTv, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout mainContentLayout) {
    this.rootView = rootView;
    this.applySucResultTv = applySucResultTv;
    this.contentLayout = contentLayout;
    this.mainContentLayout = mainContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and the caller attaches
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.apply_suc_result_tv;
      TextView applySucResultTv = rootView.findViewById(id);
      if (applySucResultTv == null) {
        break missingId;
      }

      // Read from cn.talrolor.justmi.R, not com.dorredor.R; the view must carry that value for the lookup
      // to succeed.
      id = cn.talrolor.justmi.R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      LinearLayout mainContentLayout = rootView.findViewById(id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityApplyAnchorBinding((LinearLayout) rootView, applySucResultTv, contentLayout,
          mainContentLayout);
    }
    // Only reached through a break, so id still holds the value that failed. If that is the other
    // R class's value and Resources cannot resolve it, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
