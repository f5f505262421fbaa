/*
 * Binds a dialog layout whose FrameLayout root contains one FrameLayout, fl_content_layout, which
 * is the binding's single child field. Both inflate overloads end in bind, which resolves that
 * child once.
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

public final class DialogFragmentTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentLayout;

  private DialogFragmentTaskListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentLayout) {
    this.rootView = rootView;
    this.flContentLayout = flContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes layout parameters. addView then attaches when
    // asked, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_task_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTaskListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is for fl_content_layout, so any break leads to a message naming that ID.
    missingId: {
      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = rootView.findViewById(id);
      if (flContentLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a root of any other type throws ClassCastException
      // even though the child was found.
      return new DialogFragmentTaskListLayoutBinding((FrameLayout) rootView, flContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
