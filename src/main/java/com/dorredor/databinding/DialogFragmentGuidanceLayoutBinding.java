/*
 * Binds the guidance dialog layout: a FrameLayout root that holds three guidance images. inflate
 * builds the tree, optionally adds it to parent and delegates to bind. bind finds the three images
 * by id and throws an error naming the first one missing. The root is stored twice, as the private
 * rootLayout returned by getRoot and as the public rootView, and both hold the same object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentGuidanceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the same view as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView guidanceOneIv;

  @NonNull
  public final ImageView guidanceThreeIv;

  @NonNull
  public final ImageView guidanceTwoIv;

  /**
   * The same FrameLayout as rootLayout. bind does not search for it by id; it takes the root that
   * bind was given.
   */
  @NonNull
  public final FrameLayout rootView;

  private DialogFragmentGuidanceLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView guidanceOneIv, @NonNull ImageView guidanceThreeIv,
      @NonNull ImageView guidanceTwoIv, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.guidanceOneIv = guidanceOneIv;
    this.guidanceThreeIv = guidanceThreeIv;
    this.guidanceTwoIv = guidanceTwoIv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_guidance_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGuidanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The images are checked in the order one, three, two. If guidance_one_iv is absent, it is
      // reported even when the other two are missing too.
      id = R.id.guidance_one_iv;
      ImageView guidanceOneIv = rootView.findViewById(id);
      if (guidanceOneIv == null) {
        break missingId;
      }

      id = R.id.guidance_three_iv;
      ImageView guidanceThreeIv = rootView.findViewById(id);
      if (guidanceThreeIv == null) {
        break missingId;
      }

      id = R.id.guidance_two_iv;
      ImageView guidanceTwoIv = rootView.findViewById(id);
      if (guidanceTwoIv == null) {
        break missingId;
      }

      // No lookup happens here, so this field can never cause the missing-id error. The cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new DialogFragmentGuidanceLayoutBinding((FrameLayout) rootView, guidanceOneIv,
          guidanceThreeIv, guidanceTwoIv, rootView_);
    }
    // Reached only through a break, with id set to the image id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
