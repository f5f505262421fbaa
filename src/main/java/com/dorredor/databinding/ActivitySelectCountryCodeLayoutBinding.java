/*
 * Gives typed references to activity_select_country_code_layout: a cancel TextView, an
 * IndexableLayout from me.yokeyword.indexablerv, an androidx SearchView and a back ImageView, all
 * under a LinearLayout root. inflate creates the tree and hands it to bind, which resolves the
 * four ids in order and throws on the first one not found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivitySelectCountryCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name cancleTv matches the cancle_tv id that bind looks up.
   */
  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final IndexableLayout indexableLayout;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, and the view under
   * search_view must be that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView titleBack;

  private ActivitySelectCountryCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull IndexableLayout indexableLayout,
      @NonNull SearchView searchView, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.indexableLayout = indexableLayout;
    this.searchView = searchView;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the LinearLayout root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_select_country_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      // If both indexableLayout and titleBack are missing, the error names indexableLayout because
      // it is checked first.
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // titleBack is resolved from cn.talrolor.justmi.R, while the other three ids use com.dorredor.R.
      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      return new ActivitySelectCountryCodeLayoutBinding((LinearLayout) rootView, cancleTv,
          indexableLayout, searchView, titleBack);
    }
    // Converts the failing numeric id to its resource name so the message is readable, then
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
