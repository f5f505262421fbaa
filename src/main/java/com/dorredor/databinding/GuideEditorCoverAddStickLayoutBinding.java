/*
 * Binds the guide_editor_cover_add_stick_layout layout, a RelativeLayout root with one ImageView
 * child held in nextTv. inflate builds the tree and calls bind, which finds that child and either
 * returns the binding or throws a NullPointerException naming the id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class GuideEditorCoverAddStickLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named nextTv, this field is an ImageView; bind casts the view found at next_tv to
   * ImageView, so a TextView there throws ClassCastException.
   */
  @NonNull
  public final ImageView nextTv;

  private GuideEditorCoverAddStickLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nextTv) {
    this.rootView = rootView;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideEditorCoverAddStickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditorCoverAddStickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_editor_cover_add_stick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditorCoverAddStickLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // next_tv is taken from cn.talrolor.justmi.R, not com.dorredor.R, so the layout's view must carry
      // that integer id.
      id = cn.talrolor.justmi.R.id.next_tv;
      ImageView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new GuideEditorCoverAddStickLayoutBinding((RelativeLayout) rootView, nextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
