/*
 * Binds the activity_camera_layout layout, rooted in a FrameLayout, to seven required views: a
 * SurfaceView, a plain View, two ImageViews, two TextViews and a RelativeLayout. inflate produces
 * the tree and passes the root to bind. bind resolves the seven views by id in a fixed order and
 * returns a complete instance, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final TextView cameraChange;

  /**
   * Typed as plain View, so any view class at focus_index is accepted without a cast failure.
   */
  @NonNull
  public final View focusIndex;

  @NonNull
  public final TextView imgLibrary;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView takepicture;

  @NonNull
  public final ImageView titleBack;

  /**
   * Private; instances exist only after bind has found all seven views.
   */
  private ActivityCameraLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomBarLayout, @NonNull TextView cameraChange,
      @NonNull View focusIndex, @NonNull TextView imgLibrary, @NonNull SurfaceView surfaceView,
      @NonNull ImageView takepicture, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.cameraChange = cameraChange;
    this.focusIndex = focusIndex;
    this.imgLibrary = imgLibrary;
    this.surfaceView = surfaceView;
    this.takepicture = takepicture;
    this.titleBack = titleBack;
  }

  /**
   * Returns the FrameLayout root, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar_layout;
      RelativeLayout bottomBarLayout = rootView.findViewById(id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.camera_change;
      TextView cameraChange = rootView.findViewById(id);
      if (cameraChange == null) {
        break missingId;
      }

      id = R.id.focus_index;
      View focusIndex = rootView.findViewById(id);
      if (focusIndex == null) {
        break missingId;
      }

      id = R.id.img_library;
      TextView imgLibrary = rootView.findViewById(id);
      if (imgLibrary == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // The view at this id must be a SurfaceView or a subclass; another type throws
      // ClassCastException on assignment.
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.takepicture;
      ImageView takepicture = rootView.findViewById(id);
      if (takepicture == null) {
        break missingId;
      }

      // Read from cn.talrolor.justmi.R, not com.dorredor.R; the lookup matches only if the layout's view
      // carries that value.
      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityCameraLayoutBinding((FrameLayout) rootView, bottomBarLayout, cameraChange,
          focusIndex, imgLibrary, surfaceView, takepicture, titleBack);
    }
    // If titleBack is the missing view, id holds the other R class's value. getResourceName
    // resolves it only if the app's Resources know that value, and otherwise throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
