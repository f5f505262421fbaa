/*
 * Binds the pc_live dialog layout's close image and two text views to typed fields under a
 * FrameLayout root. inflate builds the tree from dialog_fragment_pc_live_layout and passes it to
 * bind. bind returns a binding only when all three views are found, and otherwise throws naming
 * the first missing one.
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

public final class DialogFragmentPcLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView downUrlTv;

  private DialogFragmentPcLiveLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView copyTv, @NonNull TextView downUrlTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.copyTv = copyTv;
    this.downUrlTv = downUrlTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPcLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPcLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below attaches on request, so bind sees the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_pc_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPcLiveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    missingId: {
      // This id comes from cn.talrolor.justmi.R, the others from com.dorredor.R. Each one must match the
      // inflated layout.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.down_url_tv;
      TextView downUrlTv = rootView.findViewById(id);
      if (downUrlTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new DialogFragmentPcLiveLayoutBinding((FrameLayout) rootView, closeIv, copyTv,
          downUrlTv);
    }
    // id is whichever lookup failed first. For example, it is copy_tv when close_iv was found but
    // copy_tv was not, and down_url_tv is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
