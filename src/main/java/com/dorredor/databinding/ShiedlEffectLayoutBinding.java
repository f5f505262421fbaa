/*
 * Binds the shiedl_effect_layout tree, a LinearLayout root with two CheckedTextViews,
 * shield_enter_ctv and shield_gilf_ctv, and exposes them as final fields. inflate builds the tree
 * and calls bind. bind checks the two ids in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ShiedlEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores the view only and neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckedTextView shieldEnterCtv;

  @NonNull
  public final CheckedTextView shieldGilfCtv;

  private ShiedlEffectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView shieldEnterCtv, @NonNull CheckedTextView shieldGilfCtv) {
    this.rootView = rootView;
    this.shieldEnterCtv = shieldEnterCtv;
    this.shieldGilfCtv = shieldGilfCtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiedlEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiedlEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root is returned; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.shiedl_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiedlEffectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.shield_enter_ctv;
      CheckedTextView shieldEnterCtv = rootView.findViewById(id);
      if (shieldEnterCtv == null) {
        break missingId;
      }

      id = R.id.shield_gilf_ctv;
      CheckedTextView shieldGilfCtv = rootView.findViewById(id);
      if (shieldGilfCtv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after both lookups succeeded.
      return new ShiedlEffectLayoutBinding((LinearLayout) rootView, shieldEnterCtv, shieldGilfCtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
