/*
 * Binds a country-content item layout to a holder with references to its two children: a code
 * TextView and a name TextView under a RelativeLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up the two ids in order and constructs the holder only when both
 * are present.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemCountryContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentCodeTv;

  @NonNull
  public final TextView contentNameTv;

  private AdapterItemCountryContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentCodeTv, @NonNull TextView contentNameTv) {
    this.rootView = rootView;
    this.contentCodeTv = contentCodeTv;
    this.contentNameTv = contentNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCountryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCountryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to addView gives the root layout params derived from
    // parent. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_country_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCountryContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_code_tv;
      TextView contentCodeTv = (TextView) rootView.findViewById(id);
      if (contentCodeTv == null) {
        break missingId;
      }

      id = R.id.content_name_tv;
      TextView contentNameTv = (TextView) rootView.findViewById(id);
      if (contentNameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a view tree whose top-level view
      // is that class. content_code_tv is checked before content_name_tv, so when both are absent
      // the error names the code view.
      return new AdapterItemCountryContentLayoutBinding((RelativeLayout) rootView, contentCodeTv,
          contentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
