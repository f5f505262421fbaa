/*
 * Wraps the recharge question layout and exposes only its LinearLayout root, with no child view
 * fields. inflate loads activity_recharge_question_layout and passes the result to bind, which
 * rejects null and casts.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityRechargeQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRechargeQuestionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root itself. The optional attach
    // happens below, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeQuestionLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave the binding holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type; any view that is not a LinearLayout throws a
    // ClassCastException.
    return new ActivityRechargeQuestionLayoutBinding((LinearLayout) rootView);
  }
}
