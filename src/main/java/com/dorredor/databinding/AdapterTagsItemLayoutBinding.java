/*
 * Gives typed access to the image view and text view of the adapter_tags_item_layout layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind. bind looks up the two views by id in
 * order and either returns an instance with both set or throws naming the first id not found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

@SuppressWarnings("all")
public final class AdapterTagsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tagsImgview;

  @NonNull
  public final TextView tagsText;

  private AdapterTagsItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tagsImgview, @NonNull TextView tagsText) {
    this.rootView = rootView;
    this.tagsImgview = tagsImgview;
    this.tagsText = tagsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row, not the parent, is returned. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_tags_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When tags_imgview is found but tags_text is not, id holds R.id.tags_text at the break and
    // the message names tags_text.
    missingId: {
      id = R.id.tags_imgview;
      ImageView tagsImgview = rootView.findViewById(id);
      if (tagsImgview == null) {
        break missingId;
      }

      id = R.id.tags_text;
      TextView tagsText = rootView.findViewById(id);
      if (tagsText == null) {
        break missingId;
      }

      return new AdapterTagsItemLayoutBinding((FrameLayout) rootView, tagsImgview, tagsText);
    }
    // The full resource name of the failing id goes into the message in place of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
