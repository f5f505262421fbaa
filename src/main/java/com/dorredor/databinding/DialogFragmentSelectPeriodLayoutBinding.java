/*
 * Binds the period selection dialog layout: a LinearLayout root with cancel and finish text views
 * and a WheelView. inflate builds it unattached and calls bind, which finds cancle_tv, finish_tv
 * and wheelview in that order and throws naming the first absent, so a returned instance has all
 * three set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.contrarywind.view.WheelView;

public final class DialogFragmentSelectPeriodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final WheelView wheelview;

  private DialogFragmentSelectPeriodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull TextView finishTv, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.finishTv = finishTv;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root, not the parent, so
    // bind searches the right view.
    View root = inflater.inflate(R.layout.dialog_fragment_select_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectPeriodLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogFragmentSelectPeriodLayoutBinding((LinearLayout) rootView, cancleTv,
          finishTv, wheelview);
    }
    // id holds the lookup that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
