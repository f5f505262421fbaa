/*
 * Binds the race liver item, whose layout root is itself an ImageView. bind does no child lookup
 * and exposes that root both through getRoot and as userImage, and both inflate overloads end in
 * bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemRaceLiverLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root, so changes made through either reference show on both.
   */
  @NonNull
  public final ImageView userImage;

  private AdapterItemRaceLiverLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRaceLiverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRaceLiverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_race_liver_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRaceLiverLayoutBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the user image.
    ImageView userImage = (ImageView) rootView;

    // The cast above already throws ClassCastException for a root of another type, so this one
    // cannot fail.
    return new AdapterItemRaceLiverLayoutBinding((ImageView) rootView, userImage);
  }
}
