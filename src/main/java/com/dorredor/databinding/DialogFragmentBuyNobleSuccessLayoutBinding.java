/*
 * Binds the dialog_fragment_buy_noble_success_layout layout on a FrameLayout root. It holds three
 * views: an ImageView confirmIv, an SVGAImageView from the svgaplayer library for nobleIconIv, and
 * a GradientColorTextView for nobleNameTv. inflate builds the tree and passes its root to bind,
 * which checks each id in turn and constructs the binding only after all three are found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.GradientColorTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogFragmentBuyNobleSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView confirmIv;

  /**
   * Only holds the SVGAImageView; loading or starting any animation in it is left to the code that
   * uses this binding.
   */
  @NonNull
  public final SVGAImageView nobleIconIv;

  @NonNull
  public final GradientColorTextView nobleNameTv;

  private DialogFragmentBuyNobleSuccessLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView confirmIv, @NonNull SVGAImageView nobleIconIv,
      @NonNull GradientColorTextView nobleNameTv) {
    this.rootView = rootView;
    this.confirmIv = confirmIv;
    this.nobleIconIv = nobleIconIv;
    this.nobleNameTv = nobleNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBuyNobleSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBuyNobleSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout root rather than the
    // parent. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_buy_noble_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBuyNobleSuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.confirm_iv;
      ImageView confirmIv = rootView.findViewById(id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.noble_icon_iv;
      SVGAImageView nobleIconIv = rootView.findViewById(id);
      if (nobleIconIv == null) {
        break missingId;
      }

      id = R.id.noble_name_tv;
      GradientColorTextView nobleNameTv = rootView.findViewById(id);
      if (nobleNameTv == null) {
        break missingId;
      }

      return new DialogFragmentBuyNobleSuccessLayoutBinding((FrameLayout) rootView, confirmIv,
          nobleIconIv, nobleNameTv);
    }
    // Reached only through a break, with id holding the first missing view. For example, it holds
    // noble_icon_iv when confirm_iv was found but noble_icon_iv was not. getResourceName turns
    // that id into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
