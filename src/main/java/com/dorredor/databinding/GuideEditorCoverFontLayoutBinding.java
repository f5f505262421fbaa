/*
 * Binds the guide_editor_cover_font_layout layout: a RelativeLayout root and one ImageView at
 * next_tv. Both inflate overloads funnel into bind, which can also be used on a root inflated
 * elsewhere. bind throws a NullPointerException naming next_tv if that view is absent.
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

public final class GuideEditorCoverFontLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nextTv;

  private GuideEditorCoverFontLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static GuideEditorCoverFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditorCoverFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds the root to parent
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.guide_editor_cover_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditorCoverFontLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses cn.talrolor.justmi.R.id.next_tv. A view with a com.dorredor.R id of the same name
      // would not be found.
      id = cn.talrolor.justmi.R.id.next_tv;
      ImageView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new GuideEditorCoverFontLayoutBinding((RelativeLayout) rootView, nextTv);
    }
    // Only the next_tv lookup can break to this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
