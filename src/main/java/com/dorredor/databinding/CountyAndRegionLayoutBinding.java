/*
 * Wraps a LinearLayout root that holds a county-name TextView and also serves as the select-county
 * layout. Both inflate overloads feed bind, which resolves the single child by ID and reuses the
 * root for the second field.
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

public final class CountyAndRegionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countyNameTv;

  /**
   * This field refers to the same object as rootView, so any change made through either field
   * affects one view.
   */
  @NonNull
  public final LinearLayout selectCountyLayout;

  private CountyAndRegionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countyNameTv, @NonNull LinearLayout selectCountyLayout) {
    this.rootView = rootView;
    this.countyNameTv = countyNameTv;
    this.selectCountyLayout = selectCountyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountyAndRegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountyAndRegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it is attached below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.county_and_region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountyAndRegionLayoutBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.county_name_tv;
      TextView countyNameTv = rootView.findViewById(id);
      if (countyNameTv == null) {
        break missingId;
      }

      // The root layout itself serves as the select-county layout.
      LinearLayout selectCountyLayout = (LinearLayout) rootView;

      // The root is cast once for each field; if it is not a LinearLayout, the earlier cast throws
      // ClassCastException before the constructor runs.
      return new CountyAndRegionLayoutBinding((LinearLayout) rootView, countyNameTv,
          selectCountyLayout);
    }
    // Only county_name_tv can be missing here, because the select-county layout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
