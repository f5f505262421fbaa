/*
 * Binds the home ad dialog layout: a LinearLayout root holding an ad image and a close image.
 * inflate creates the tree, optionally attaches it to parent and delegates to bind. bind returns a
 * binding only if it finds both images by id; otherwise it throws a NullPointerException that
 * names the missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentHomeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final ImageView closeIv;

  private DialogFragmentHomeAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIv,
      @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_home_ad_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHomeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ad_iv is checked before close_iv, so when both are absent the error names ad_iv.
      id = R.id.ad_iv;
      ImageView adIv = rootView.findViewById(id);
      if (adIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogFragmentHomeAdLayoutBinding((LinearLayout) rootView, adIv, closeIv);
    }
    // Only reached through a break, with id set to the image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
