package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.ClearPaddingTextView;

/**
 * Generated class from view com.dorredor:layout/tab_item_view.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class TabItemViewBinding implements ViewBinding {
  /**
   * Field name: tab_indicator
   * View type: View
   * View ID: R.id.tab_indicator
   */
  @NonNull
  public final View tabIndicator;

  /**
   * Field name: text1
   * View type: ClearPaddingTextView
   * View ID: android.R.id.text1
   */
  @NonNull
  public final ClearPaddingTextView text1;

  /**
   * Never null. bind() constructs the binding only after both child views are found.
   */
  @NonNull
  private final FrameLayout rootView;

  private TabItemViewBinding(@NonNull FrameLayout rootView, @NonNull View tabIndicator,
      @NonNull ClearPaddingTextView text1) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, then added by hand when attachToParent is true. In that case parent must
   * not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_indicator;
      View tabIndicator = rootView.findViewById(R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      // The text view must carry the framework ID android.R.id.text1. A text1 ID declared in
      // com.dorredor.R is a different value and would not match.
      id = android.R.id.text1;
      ClearPaddingTextView text1 = rootView.findViewById(android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new TabItemViewBinding((FrameLayout) rootView, tabIndicator, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
