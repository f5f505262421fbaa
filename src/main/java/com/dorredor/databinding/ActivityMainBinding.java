/*
 * Binds the main layout: a FrameLayout root holding a content container and an SVGA animation
 * view. inflate loads R.layout.activity_main and passes the root to bind. bind finds both views or
 * throws with the name of the first one missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFlContent;

  @NonNull
  public final SVGAImageView svgaImageView;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFlContent,
      @NonNull SVGAImageView svgaImageView) {
    // Each field is assigned exactly once; the class exposes no setters.
    this.rootView = rootView;
    this.mainFlContent = mainFlContent;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is this layout's root, then adds it to the
    // parent only if asked; a null parent with attach true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_fl_content;
      FrameLayout mainFlContent = rootView.findViewById(id);
      // If main_fl_content is absent, id still holds its value and the SVGA lookup is skipped.
      if (mainFlContent == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      // bind casts rootView to FrameLayout, so the layout's top element must be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, mainFlContent, svgaImageView);
    }
    // Reached only after a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
