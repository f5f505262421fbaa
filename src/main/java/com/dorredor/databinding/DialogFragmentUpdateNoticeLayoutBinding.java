/*
 * Binds a dialog layout made of a LinearLayout root, an EditText, a count TextView and a save
 * TextView into final fields. Every inflate path ends in bind. The root object is stored twice,
 * privately as rootView_ for getRoot and publicly as rootView, so both refer to one view.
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

public final class DialogFragmentUpdateNoticeLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same LinearLayout here and to the public rootView field, so the
   * two never differ.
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

  private DialogFragmentUpdateNoticeLayoutBinding(@NonNull LinearLayout rootView_,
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
  public static DialogFragmentUpdateNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only informs layout parameters. addView
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_update_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered centent_count_tv, edit_text_view, save_tv, and id always holds the
    // current one. If edit_text_view and save_tv are both absent, only edit_text_view is reported.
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

      // This cast sits between the second and third lookups. A root that is not a LinearLayout
      // fails with ClassCastException before save_tv is ever checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      return new DialogFragmentUpdateNoticeLayoutBinding(rootLayout, cententCountTv,
          editTextView, rootLayout, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
