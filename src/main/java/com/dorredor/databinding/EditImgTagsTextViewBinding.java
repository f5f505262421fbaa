/*
 * Binds the two views of the edit_img_tags_text_view layout, an ImageView and an EditText, to
 * typed fields. Unlike the sibling bindings, inflate adds the layout's views straight into the
 * given parent and then binds against that parent. As a result getRoot returns the caller's parent
 * rather than a newly created view, and there is no overload that works without a parent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class EditImgTagsTextViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteTagsIv;

  @NonNull
  public final EditText editTagsEt;

  private EditImgTagsTextViewBinding(@NonNull View rootView, @NonNull ImageView deleteTagsIv,
      @NonNull EditText editTagsEt) {
    this.rootView = rootView;
    this.deleteTagsIv = deleteTagsIv;
    this.editTagsEt = editTagsEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditImgTagsTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflating, because the views must
    // be added into a real container for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the new views to that
    // root, so bind below finds them among the parent's descendants.
    inflater.inflate(R.layout.edit_img_tags_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditImgTagsTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; delete_tags_iv is checked before edit_tags_et.
    missingId: {
      id = R.id.delete_tags_iv;
      ImageView deleteTagsIv = rootView.findViewById(id);
      if (deleteTagsIv == null) {
        break missingId;
      }

      id = R.id.edit_tags_et;
      EditText editTagsEt = rootView.findViewById(id);
      if (editTagsEt == null) {
        break missingId;
      }

      return new EditImgTagsTextViewBinding((View) rootView, deleteTagsIv, editTagsEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
