/*
 * Gives typed access to the views of the activity_crop_photo layout under a FrameLayout root: a
 * PhotoView, an AreaSelectionView and four ImageViews. inflate loads the layout and passes its
 * root to bind. bind resolves the six ids in order, returning a binding only when all exist and
 * otherwise throwing with the first absent id's name.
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
import com.dorredor.cameraedit.AreaSelectionView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityCropPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AreaSelectionView areaSelectionView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final ImageView cancelBt;

  @NonNull
  public final ImageView doneBt;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView rotateImg;

  private ActivityCropPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AreaSelectionView areaSelectionView, @NonNull ImageView backBt,
      @NonNull ImageView cancelBt, @NonNull ImageView doneBt, @NonNull PhotoView photoView,
      @NonNull ImageView rotateImg) {
    this.rootView = rootView;
    this.areaSelectionView = areaSelectionView;
    this.backBt = backBt;
    this.cancelBt = cancelBt;
    this.doneBt = doneBt;
    this.photoView = photoView;
    this.rotateImg = rotateImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Every id in this method comes from the same R class as the layout. The view found must be
      // an AreaSelectionView or a subclass, or the assignment throws ClassCastException.
      id = R.id.area_selection_view;
      AreaSelectionView areaSelectionView = rootView.findViewById(id);
      if (areaSelectionView == null) {
        break missingId;
      }

      id = R.id.back_bt;
      ImageView backBt = rootView.findViewById(id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      ImageView cancelBt = rootView.findViewById(id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.done_bt;
      ImageView doneBt = rootView.findViewById(id);
      if (doneBt == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rotate_img;
      ImageView rotateImg = rootView.findViewById(id);
      if (rotateImg == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ActivityCropPhotoBinding((FrameLayout) rootView, areaSelectionView, backBt,
          cancelBt, doneBt, photoView, rotateImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view. For example, an absent
    // done_bt gives a message ending in id/done_bt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
