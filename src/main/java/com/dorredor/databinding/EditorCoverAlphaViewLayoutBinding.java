/*
 * Holds typed references to the alpha seek bar and its value label inside
 * editor_cover_alpha_view_layout, whose root is a LinearLayout. Either inflate overload builds a
 * fresh view tree and hands it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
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
import com.veldelor.grab.views.CenterSeekBar;

public final class EditorCoverAlphaViewLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterSeekBar alphaSeekbar;

  @NonNull
  public final TextView alphaValueTv;

  private EditorCoverAlphaViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CenterSeekBar alphaSeekbar, @NonNull TextView alphaValueTv) {
    this.rootView = rootView;
    this.alphaSeekbar = alphaSeekbar;
    this.alphaValueTv = alphaValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorCoverAlphaViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorCoverAlphaViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout params; the view is added only when requested, and attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.editor_cover_alpha_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorCoverAlphaViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: alpha_seekbar is tried first, then
    // alpha_value_tv, and id keeps whichever lookup failed.
    missingId: {
      id = cn.talrolor.justmi.R.id.alpha_seekbar;
      CenterSeekBar alphaSeekbar = rootView.findViewById(id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.alpha_value_tv;
      TextView alphaValueTv = rootView.findViewById(id);
      if (alphaValueTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EditorCoverAlphaViewLayoutBinding((LinearLayout) rootView, alphaSeekbar,
          alphaValueTv);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
