/*
 * Gives typed access to the adapter_audience_header_item_layout layout: a FrameLayout root holding
 * an ImageView and a TextView. inflate creates the tree and passes it to bind. bind looks up
 * figure_iv first and num_tv second, and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterAudienceHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView numTv;

  private AdapterAudienceHeaderItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView figureIv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.figureIv = figureIv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudienceHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudienceHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_audience_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudienceHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its name.
    int id;
    missingId: {
      // The figure_iv id comes from the cn.talrolor.justmi R class, while num_tv below comes from
      // com.dorredor.R. Both must resolve to views inside this layout.
      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a failure here reports num_tv rather than
      // figure_iv.
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AdapterAudienceHeaderItemLayoutBinding((FrameLayout) rootView, figureIv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
