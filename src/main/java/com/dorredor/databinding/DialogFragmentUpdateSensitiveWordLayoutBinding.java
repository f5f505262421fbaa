/*
 * Binds a dialog layout whose LinearLayout root holds an add TextView, a count TextView, an
 * EditText, a RecyclerView and a save TextView. bind finds the five children in a fixed order and
 * stops at the first one absent. The root is stored under two fields, rootView_ for getRoot and
 * the public rootView, and both hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentUpdateSensitiveWordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is always the same LinearLayout as the public rootView field, since
   * bind passes rootLayout for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final EditText editView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView saveTv;

  private DialogFragmentUpdateSensitiveWordLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView addTv, @NonNull TextView countTv, @NonNull EditText editView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView, @NonNull TextView saveTv) {
    this.rootView_ = rootView_;
    this.addTv = addTv;
    this.countTv = countTv;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFragmentUpdateSensitiveWordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateSensitiveWordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only informs layout parameters. addView attaches on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_update_sensitive_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateSensitiveWordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so a break leaves it on the first missing
    // child. For a root with add_tv and count_tv but no edit_view, the message names edit_view.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after four lookups but before save_tv. With a root that is not a
      // LinearLayout, the ClassCastException is thrown before a missing save_tv could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      return new DialogFragmentUpdateSensitiveWordLayoutBinding(rootLayout, addTv,
          countTv, editView, recyclerView, rootLayout, saveTv);
    }
    // getResourceName turns the numeric ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
