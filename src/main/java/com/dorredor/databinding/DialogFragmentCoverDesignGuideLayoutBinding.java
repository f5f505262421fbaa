/*
 * Binds dialog_fragment_cover_design_guide_layout, whose root is a CardView, to fields for the
 * UIndicator pageIndicatorView, the startTv text view and a ViewPager. The inflate methods inflate
 * the layout and pass the root to bind. bind finds pageIndicatorView, start_tv and viewPager in
 * that order and builds the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.views.UIndicator;

/**
 * Holds no state beyond the four final view references set once by the constructor.
 */
public final class DialogFragmentCoverDesignGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UIndicator pageIndicatorView;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final ViewPager viewPager;

  private DialogFragmentCoverDesignGuideLayoutBinding(@NonNull CardView rootView,
      @NonNull UIndicator pageIndicatorView, @NonNull TextView startTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.startTv = startTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCoverDesignGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCoverDesignGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_cover_design_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCoverDesignGuideLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The R.id names follow the layout's own spelling, camelCase for pageIndicatorView and
      // viewPager and snake_case for start_tv, while the fields are all camelCase.
      id = R.id.pageIndicatorView;
      UIndicator pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with all three views found; getRoot returns this CardView, so the layout root
      // must stay a CardView or this cast fails.
      return new DialogFragmentCoverDesignGuideLayoutBinding((CardView) rootView,
          pageIndicatorView, startTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
