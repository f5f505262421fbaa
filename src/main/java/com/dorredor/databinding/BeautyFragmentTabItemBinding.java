/*
 * Binds a LinearLayout tab item made of an indicator view and a TextView, and exposes both as
 * fields. Inflating the layout and binding an existing tree both feed bind, which resolves each
 * child by ID before it builds the object.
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

public final class BeautyFragmentTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView text1;

  private BeautyFragmentTabItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beauty_fragment_tab_item, parent, false);
    if (attachToParent) {
      // Adding the view here, after an inflate that does not attach it, keeps the parent's layout
      // params on root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyFragmentTabItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      // indicator is typed only as View, so a view of any class with this ID satisfies the lookup.
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R, not the app's R; getResourceName still
      // resolves it when a missing view is reported.
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BeautyFragmentTabItemBinding((LinearLayout) rootView, indicator, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
