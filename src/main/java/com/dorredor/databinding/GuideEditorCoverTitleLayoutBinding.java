/*
 * Binds guide_editor_cover_title_layout, a RelativeLayout root that must contain an ImageView
 * found by next_tv. Either inflate method ends in bind, which returns the root and image together
 * or throws naming the missing ID.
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

public final class GuideEditorCoverTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not null in any instance, because bind refuses to construct one when the lookup fails.
   */
  @NonNull
  public final ImageView nextTv;

  private GuideEditorCoverTitleLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static GuideEditorCoverTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditorCoverTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens just below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guide_editor_cover_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditorCoverTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // This ID comes from cn.talrolor.justmi.R rather than the imported com.dorredor.R, and it is matched
      // anywhere under rootView.
      id = cn.talrolor.justmi.R.id.next_tv;
      ImageView nextTv = (ImageView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookup, so a wrong root type surfaces only once
      // next_tv has been found.
      return new GuideEditorCoverTitleLayoutBinding((RelativeLayout) rootView, nextTv);
    }
    // Only the break leads here, so id is the next_tv ID that produced null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
