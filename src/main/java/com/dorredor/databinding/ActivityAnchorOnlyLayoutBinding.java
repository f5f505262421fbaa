/*
 * Binds the activity_anchor_only_layout layout to typed view fields. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up three required TextViews by id, then
 * either wraps them with the root in a new instance or throws, naming the first id it could not
 * find. Instances keep no other state and hand out the views directly.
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

public final class ActivityAnchorOnlyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtMacth;

  @NonNull
  public final TextView txtWage;

  /**
   * Private, so every instance comes from bind after each view has been checked to be non-null.
   */
  private ActivityAnchorOnlyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLevel, @NonNull TextView txtMacth, @NonNull TextView txtWage) {
    this.rootView = rootView;
    this.txtLevel = txtLevel;
    this.txtMacth = txtMacth;
    this.txtWage = txtWage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so parent only supplies
    // layout params. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_anchor_only_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorOnlyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.txt_level;
      TextView txtLevel = rootView.findViewById(id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_macth;
      TextView txtMacth = rootView.findViewById(id);
      if (txtMacth == null) {
        break missingId;
      }

      id = R.id.txt_wage;
      TextView txtWage = rootView.findViewById(id);
      if (txtWage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAnchorOnlyLayoutBinding((LinearLayout) rootView, txtLevel, txtMacth,
          txtWage);
    }
    // getResourceName returns a package:type/entry string, so a missing txt_wage gives a message
    // ending in ":id/txt_wage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
