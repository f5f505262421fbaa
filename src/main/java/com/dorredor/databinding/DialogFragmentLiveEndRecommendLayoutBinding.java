/*
 * Wraps the inflated live-end recommend dialog layout and holds typed references to its close
 * icon, go-to-look frame and progress bar. Both inflate overloads end in bind, and a view inflated
 * elsewhere can be passed to bind directly. bind resolves each child by id in a fixed order and
 * stops at the first one absent, so a binding object exists only when all three views were found
 * under the root.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentLiveEndRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout gotoLookLayout;

  @NonNull
  public final ProgressBar progressBar;

  private DialogFragmentLiveEndRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull FrameLayout gotoLookLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.gotoLookLayout = gotoLookLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveEndRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveEndRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done by
    // the explicit addView below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_live_end_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveEndRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id is read from cn.talrolor.justmi.R while the later ones come from com.dorredor.R;
      // the lookup succeeds only if that value names a view inside this root.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.goto_look_layout;
      FrameLayout gotoLookLayout = rootView.findViewById(id);
      if (gotoLookLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogFragmentLiveEndRecommendLayoutBinding((LinearLayout) rootView, closeIv,
          gotoLookLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
