/*
 * Exposes the blur SeekBar and its value TextView from editor_cover_blur_view_layout, rooted at a
 * LinearLayout. The single-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates detached, optionally adds the view to the parent, then calls bind.
 * bind resolves both children by id or fails naming the missing one.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class EditorCoverBlurViewLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blurSeekbar;

  @NonNull
  public final TextView blurValueTv;

  private EditorCoverBlurViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar blurSeekbar, @NonNull TextView blurValueTv) {
    this.rootView = rootView;
    this.blurSeekbar = blurSeekbar;
    this.blurValueTv = blurValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorCoverBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorCoverBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; a true attachToParent then needs a non-null parent,
    // or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.editor_cover_blur_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorCoverBlurViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // blur_seekbar is looked up before blur_value_tv; if both are missing, only blur_seekbar is
    // reported, because the block exits at the first null.
    missingId: {
      id = cn.talrolor.justmi.R.id.blur_seekbar;
      SeekBar blurSeekbar = rootView.findViewById(id);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.blur_value_tv;
      TextView blurValueTv = rootView.findViewById(id);
      if (blurValueTv == null) {
        break missingId;
      }

      // getRoot later returns this same object typed as LinearLayout, so the layout root must stay
      // a LinearLayout or this cast fails.
      return new EditorCoverBlurViewLayoutBinding((LinearLayout) rootView, blurSeekbar,
          blurValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
