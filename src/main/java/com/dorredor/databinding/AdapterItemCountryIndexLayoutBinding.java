/*
 * Wraps a country-index item layout whose only bound child is one TextView, giving callers that
 * reference plus the LinearLayout root. The single-argument inflate creates a detached view for
 * the caller to add later, while the three-argument form can attach it to a parent; both end in
 * bind.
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

public final class AdapterItemCountryIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexNameTv;

  private AdapterItemCountryIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexNameTv) {
    this.rootView = rootView;
    this.indexNameTv = indexNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCountryIndexLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCountryIndexLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_country_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not depend on how the view was created, so a view inflated elsewhere from this
    // layout can be bound directly.
    return bind(root);
  }

  @NonNull
  public static AdapterItemCountryIndexLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.index_name_tv;
      TextView indexNameTv = (TextView) rootView.findViewById(id);
      if (indexNameTv == null) {
        break missingId;
      }

      // Reached only when index_name_tv was found. With just one lookup, any failure message names
      // that id.
      return new AdapterItemCountryIndexLayoutBinding((LinearLayout) rootView, indexNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
