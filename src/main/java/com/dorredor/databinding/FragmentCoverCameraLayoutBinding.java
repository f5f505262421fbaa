/*
 * Binds fragment_cover_camera_layout, whose root is a RelativeLayout, to five required children:
 * three ImageViews, a SurfaceView and a CameraX PreviewView. inflate creates the tree and
 * optionally attaches it to a parent, then hands it to bind. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The private
 * constructor runs only after all five lookups succeed.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentCoverCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView switchCameraIv;

  @NonNull
  public final ImageView titleBack;

  /**
   * PreviewView comes from androidx.camera.view, so the layout must declare that class for this id
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentCoverCameraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captureBtn, @NonNull SurfaceView surfaceView,
      @NonNull ImageView switchCameraIv, @NonNull ImageView titleBack,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.captureBtn = captureBtn;
    this.surfaceView = surfaceView;
    this.switchCameraIv = switchCameraIv;
    this.titleBack = titleBack;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params suited to that parent
    // while leaving it detached for now.
    View root = inflater.inflate(R.layout.fragment_cover_camera_layout, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverCameraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id holding the failed lookup, so the code after the block
    // can name it.
    missingId: {
      id = cn.talrolor.justmi.R.id.capture_btn;
      ImageView captureBtn = (ImageView) rootView.findViewById(id);
      if (captureBtn == null) {
        break missingId;
      }

      // Only this id comes from com.dorredor.R; the other ids in this method come from
      // cn.talrolor.justmi.R.
      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.switch_camera_iv;
      ImageView switchCameraIv = (ImageView) rootView.findViewById(id);
      if (switchCameraIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = (ImageView) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.viewFinder;
      PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all children are found. A
      // root of another type then throws ClassCastException.
      return new FragmentCoverCameraLayoutBinding((RelativeLayout) rootView, captureBtn,
          surfaceView, switchCameraIv, titleBack, viewFinder);
    }
    // If capture_btn is missing, bind stops at the first lookup and reports its name, even when
    // the other four views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
