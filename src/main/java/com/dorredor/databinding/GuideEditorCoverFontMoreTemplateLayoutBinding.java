/*
 * Wraps the guide_editor_cover_font_more_template_layout view tree, whose root must be a
 * RelativeLayout and which exposes no child views. Both inflate methods end in bind, and bind can
 * also take a root that already exists, so getRoot returns the same view that reached bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class GuideEditorCoverFontMoreTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuideEditorCoverFontMoreTemplateLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideEditorCoverFontMoreTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditorCoverFontMoreTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching happens in
    // the next step; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_editor_cover_font_more_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditorCoverFontMoreTemplateLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, this cast is the only type check, so a root of another class fails
    // here with ClassCastException.
    return new GuideEditorCoverFontMoreTemplateLayoutBinding((RelativeLayout) rootView);
  }
}
