/*
 * Wraps a list-item layout whose root is a CardView and keeps final references to five child
 * views. The inflate overloads create the tree from the layout resource and pass it to bind, which
 * checks each child in a fixed order before calling the private constructor.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemFollowRecommAnchorLayoutBinding implements ViewBinding {
  /**
   * Private, and handed out only as the CardView returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final TextView nameTv;

  private AdapterItemFollowRecommAnchorLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView categoryTv, @NonNull ImageView figureIv, @NonNull TextView focusTv,
      @NonNull SVGAImageView liveingStateTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.figureIv = figureIv;
    this.focusTv = focusTv;
    this.liveingStateTv = liveingStateTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFollowRecommAnchorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFollowRecommAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a caller passing attachToParent true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_follow_recomm_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFollowRecommAnchorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null lookup jumps to the throw below with id set to that view's id; if focus_tv
    // and name_tv are both missing, only focus_tv is reported.
    missingId: {
      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R rather than com.dorredor.R. The inflated layout must
      // carry a view under that exact id.
      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Succeeds only when the view given to bind is itself a CardView, because of this cast.
      return new AdapterItemFollowRecommAnchorLayoutBinding((CardView) rootView, categoryTv,
          figureIv, focusTv, liveingStateTv, nameTv);
    }
    // The resource name is looked up from whichever R class supplied the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
