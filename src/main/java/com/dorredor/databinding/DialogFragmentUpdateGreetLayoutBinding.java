/*
 * Binds a dialog layout with a LinearLayout root holding an EditText, a count TextView and a save
 * TextView. bind resolves the children and hands the root over twice. rootView_ backs getRoot,
 * while the public rootView field gives callers the same object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentUpdateGreetLayoutBinding implements ViewBinding {
  /**
   * Private handle returned by getRoot; the separate name lets the public rootView field exist
   * alongside it. bind passes the same LinearLayout to both, so they always point at one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cententCountTv;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView saveTv;

  private DialogFragmentUpdateGreetLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cententCountTv, @NonNull EditText editTextView,
      @NonNull LinearLayout rootView, @NonNull TextView saveTv) {
    this.rootView_ = rootView_;
    this.cententCountTv = cententCountTv;
    this.editTextView = editTextView;
    this.rootView = rootView;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFragmentUpdateGreetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateGreetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies layout parameters only. addView attaches on request
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_fragment_update_greet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateGreetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first missing child. With
    // centent_count_tv present and edit_text_view absent, the message names edit_text_view.
    missingId: {
      id = R.id.centent_count_tv;
      TextView cententCountTv = rootView.findViewById(id);
      if (cententCountTv == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      EditText editTextView = rootView.findViewById(id);
      if (editTextView == null) {
        break missingId;
      }

      // The root is cast before save_tv is looked up. A root that is not a LinearLayout therefore
      // throws ClassCastException instead of the missing-view error, even when save_tv is also
      // absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      return new DialogFragmentUpdateGreetLayoutBinding(rootLayout, cententCountTv,
          editTextView, rootLayout, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
