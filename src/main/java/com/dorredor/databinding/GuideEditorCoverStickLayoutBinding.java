/*
 * Binds the guide_editor_cover_stick_layout tree, a RelativeLayout root that must hold one
 * ImageView found by next_tv. Both inflate methods route to bind, which looks that image up and
 * then either returns a binding holding the root and the image or throws with the missing ID's
 * name.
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

public final class GuideEditorCoverStickLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and not null in any binding, because bind throws when the lookup
   * fails.
   */
  @NonNull
  public final ImageView nextTv;

  private GuideEditorCoverStickLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static GuideEditorCoverStickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditorCoverStickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params without attaching it;
    // attachToParent=true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.guide_editor_cover_stick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditorCoverStickLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // This ID is read from cn.talrolor.justmi.R, not the imported com.dorredor.R. findViewById searches
      // the whole subtree under rootView.
      id = cn.talrolor.justmi.R.id.next_tv;
      ImageView nextTv = (ImageView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing next_tv is reported before
      // any ClassCastException from a root that is not a RelativeLayout.
      return new GuideEditorCoverStickLayoutBinding((RelativeLayout) rootView, nextTv);
    }
    // This is reached only through the break, so id holds the ID whose lookup returned null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
