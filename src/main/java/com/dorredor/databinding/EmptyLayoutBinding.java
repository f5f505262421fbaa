/*
 * Binds the empty-state layout empty_layout: a RelativeLayout root holding an image and two text
 * views. Inflating creates a detached tree and bind fills the fields. The emptyLayout field is not
 * looked up by id; it is the root itself. Any of the three looked-up children that is absent makes
 * bind throw a NullPointerException carrying that view's resource name.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyGotoTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyGotoTv,
      @NonNull ImageView emptyIv, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyGotoTv = emptyGotoTv;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by hand afterwards, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run empty_goto_tv, then empty_iv, then empty_tv; the first absent one ends the block
    // with id set to it.
    missingId: {
      id = R.id.empty_goto_tv;
      TextView emptyGotoTv = rootView.findViewById(id);
      if (emptyGotoTv == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      // No id check is made here: emptyLayout is the root cast to RelativeLayout, so emptyLayout
      // and getRoot() return the same object and this step can never be the reported missing view.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((RelativeLayout) rootView, emptyGotoTv, emptyIv,
          emptyLayout, emptyTv);
    }
    // Only the three id-based lookups can lead here, so the message always names empty_goto_tv,
    // empty_iv or empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
