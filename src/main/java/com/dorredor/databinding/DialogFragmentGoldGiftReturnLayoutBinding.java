package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogFragmentGoldGiftReturnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberStyleTextView goldTv;

  @NonNull
  public final TextView iKnowTv;

  @NonNull
  public final SVGAImageView svgaImageView;

  private DialogFragmentGoldGiftReturnLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NumberStyleTextView goldTv, @NonNull TextView iKnowTv,
      @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.goldTv = goldTv;
    this.iKnowTv = iKnowTv;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGoldGiftReturnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which the three-argument overload accepts.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGoldGiftReturnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_gold_gift_return_layout, parent, false);
    // parent is used as a container only when attachToParent is true. A null parent at this point
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGoldGiftReturnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gold_tv;
      // The generic findViewById result is cast by this assignment. A view of another type under
      // gold_tv therefore throws ClassCastException instead of the missing-id error.
      NumberStyleTextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      // The order of checks is gold_tv, i_know_tv, svgaImageView. When several views are missing,
      // only the earliest one in this order is reported.
      id = R.id.i_know_tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new DialogFragmentGoldGiftReturnLayoutBinding((FrameLayout) rootView, goldTv, iKnowTv,
          svgaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
