/*
 * Binds a cover text-template item, a FrameLayout root with one ImageView, into a holder that
 * exposes that image view. inflate builds the tree and hands it to bind. bind's single lookup
 * either yields the holder or a NullPointerException naming template_view.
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

public final class AdapterItemCoverTextTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView templateView;

  private AdapterItemCoverTextTemplateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCoverTextTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCoverTextTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root when asked,
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_item_cover_text_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also serves callers that already hold an inflated view of this layout and need only the
    // references.
    return bind(root);
  }

  @NonNull
  public static AdapterItemCoverTextTemplateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.template_view;
      ImageView templateView = (ImageView) rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      return new AdapterItemCoverTextTemplateLayoutBinding((FrameLayout) rootView, templateView);
    }
    // Only template_view can reach this line, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
