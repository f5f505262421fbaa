/*
 * Binds adapter_match_odds_single_layout: a LinearLayout root with companyNameTv, two
 * LinearLayouts, firstLayout and secondLayout, and two groups of three TextViews, oddsFirstValue1
 * to 3 and oddsIntimeValue1 to 3. inflate creates the tree and passes it to bind, which finds the
 * nine children in field order and builds the binding only if all are present. A missing child
 * ends the search and is reported by resource name in a NullPointerException. The fields are final
 * and public, so callers write into the views directly; the class keeps no other state.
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

/**
 * A view binding class for the layout file "adapter_match_odds_single_layout.xml".
 */
public final class AdapterMatchOddsSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  /**
   * Exposed as a LinearLayout so callers can act on that container as a whole, not only on
   * individual TextViews.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView oddsFirstValue1;

  @NonNull
  public final TextView oddsFirstValue2;

  @NonNull
  public final TextView oddsFirstValue3;

  @NonNull
  public final TextView oddsIntimeValue1;

  @NonNull
  public final TextView oddsIntimeValue2;

  @NonNull
  public final TextView oddsIntimeValue3;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Parameter order must match the call in bind; most parameters are TextViews, so swapping two
   * would still compile and silently cross the fields.
   */
  private AdapterMatchOddsSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyNameTv, @NonNull LinearLayout firstLayout,
      @NonNull TextView oddsFirstValue1, @NonNull TextView oddsFirstValue2,
      @NonNull TextView oddsFirstValue3, @NonNull TextView oddsIntimeValue1,
      @NonNull TextView oddsIntimeValue2, @NonNull TextView oddsIntimeValue3,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.firstLayout = firstLayout;
    this.oddsFirstValue1 = oddsFirstValue1;
    this.oddsFirstValue2 = oddsFirstValue2;
    this.oddsFirstValue3 = oddsFirstValue3;
    this.oddsIntimeValue1 = oddsIntimeValue1;
    this.oddsIntimeValue2 = oddsIntimeValue2;
    this.oddsIntimeValue3 = oddsIntimeValue3;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchOddsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static AdapterMatchOddsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_match_odds_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchOddsSingleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order also decides which id is reported when several are missing: with
    // odds_first_value_2 and second_layout both absent, the block exits at odds_first_value_2 and
    // only that id is named.
    missingId: {
      id = R.id.company_name_tv;
      TextView companyNameTv = rootView.findViewById(R.id.company_name_tv);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = rootView.findViewById(R.id.first_layout);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.odds_first_value_1;
      TextView oddsFirstValue1 = rootView.findViewById(R.id.odds_first_value_1);
      if (oddsFirstValue1 == null) {
        break missingId;
      }

      id = R.id.odds_first_value_2;
      TextView oddsFirstValue2 = rootView.findViewById(R.id.odds_first_value_2);
      if (oddsFirstValue2 == null) {
        break missingId;
      }

      id = R.id.odds_first_value_3;
      TextView oddsFirstValue3 = rootView.findViewById(R.id.odds_first_value_3);
      if (oddsFirstValue3 == null) {
        break missingId;
      }

      id = R.id.odds_intime_value_1;
      TextView oddsIntimeValue1 = rootView.findViewById(R.id.odds_intime_value_1);
      if (oddsIntimeValue1 == null) {
        break missingId;
      }

      id = R.id.odds_intime_value_2;
      TextView oddsIntimeValue2 = rootView.findViewById(R.id.odds_intime_value_2);
      if (oddsIntimeValue2 == null) {
        break missingId;
      }

      id = R.id.odds_intime_value_3;
      TextView oddsIntimeValue3 = rootView.findViewById(R.id.odds_intime_value_3);
      if (oddsIntimeValue3 == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(R.id.second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose outer element is another type fails here
      // with ClassCastException.
      return new AdapterMatchOddsSingleLayoutBinding((LinearLayout) rootView, companyNameTv,
          firstLayout, oddsFirstValue1, oddsFirstValue2, oddsFirstValue3, oddsIntimeValue1,
          oddsIntimeValue2, oddsIntimeValue3, secondLayout);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // using rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
