/*
 * Binds the three views of dialog_fragment_check_environment_layout, cancleTv, okTv and
 * passwordEditView, to final fields of a LinearLayout-rooted binding. Both inflate methods inflate
 * the layout and end in bind. bind looks the three ids up in that order and either builds the
 * binding or throws a NullPointerException naming the first id it did not find.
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

public final class DialogFragmentCheckEnvironmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView okTv;

  /**
   * The binding only holds this EditText and reads or checks nothing in it.
   */
  @NonNull
  public final EditText passwordEditView;

  private DialogFragmentCheckEnvironmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull TextView okTv,
      @NonNull EditText passwordEditView) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.okTv = okTv;
    this.passwordEditView = passwordEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckEnvironmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckEnvironmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_check_environment_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the inflate call above keeps
      // attachToRoot false, so the root, not the parent, comes back and goes to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckEnvironmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.password_edit_view;
      EditText passwordEditView = rootView.findViewById(id);
      if (passwordEditView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout to match getRoot's return
      // type.
      return new DialogFragmentCheckEnvironmentLayoutBinding((LinearLayout) rootView, cancleTv,
          okTv, passwordEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
