/*
 * Binds adapter_match_odds_title_layout: a LinearLayout root with two groups of three title
 * TextViews, oddsFirstDiscTitle1 to 3 and oddsIntimeTitle1 to 3. inflate builds the tree and
 * passes it to bind, which looks up all six in that order and builds the binding through the
 * private constructor. If any lookup returns null, the search stops and a NullPointerException
 * names that view's id. The fields are final and public and hold the only state.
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
 * A view binding class for the layout file "adapter_match_odds_title_layout.xml".
 */
public final class AdapterMatchOddsTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffixes 1 to 3 give the position within each group; bind looks them up in that order, the
   * first-disc group before the intime group.
   */
  @NonNull
  public final TextView oddsFirstDiscTitle1;

  @NonNull
  public final TextView oddsFirstDiscTitle2;

  @NonNull
  public final TextView oddsFirstDiscTitle3;

  @NonNull
  public final TextView oddsIntimeTitle1;

  @NonNull
  public final TextView oddsIntimeTitle2;

  @NonNull
  public final TextView oddsIntimeTitle3;

  /**
   * All six parameters are TextViews, so the argument order in bind must match this list exactly
   * or the fields would be crossed without a compile error.
   */
  private AdapterMatchOddsTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oddsFirstDiscTitle1, @NonNull TextView oddsFirstDiscTitle2,
      @NonNull TextView oddsFirstDiscTitle3, @NonNull TextView oddsIntimeTitle1,
      @NonNull TextView oddsIntimeTitle2, @NonNull TextView oddsIntimeTitle3) {
    this.rootView = rootView;
    this.oddsFirstDiscTitle1 = oddsFirstDiscTitle1;
    this.oddsFirstDiscTitle2 = oddsFirstDiscTitle2;
    this.oddsFirstDiscTitle3 = oddsFirstDiscTitle3;
    this.oddsIntimeTitle1 = oddsIntimeTitle1;
    this.oddsIntimeTitle2 = oddsIntimeTitle2;
    this.oddsIntimeTitle3 = oddsIntimeTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchOddsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchOddsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_match_odds_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchOddsTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If all six titles are missing, the message names odds_first_disc_title_1, since the block
    // exits at the first null.
    missingId: {
      id = R.id.odds_first_disc_title_1;
      TextView oddsFirstDiscTitle1 = rootView.findViewById(R.id.odds_first_disc_title_1);
      if (oddsFirstDiscTitle1 == null) {
        break missingId;
      }

      id = R.id.odds_first_disc_title_2;
      TextView oddsFirstDiscTitle2 = rootView.findViewById(R.id.odds_first_disc_title_2);
      if (oddsFirstDiscTitle2 == null) {
        break missingId;
      }

      id = R.id.odds_first_disc_title_3;
      TextView oddsFirstDiscTitle3 = rootView.findViewById(R.id.odds_first_disc_title_3);
      if (oddsFirstDiscTitle3 == null) {
        break missingId;
      }

      id = R.id.odds_intime_title_1;
      TextView oddsIntimeTitle1 = rootView.findViewById(R.id.odds_intime_title_1);
      if (oddsIntimeTitle1 == null) {
        break missingId;
      }

      id = R.id.odds_intime_title_2;
      TextView oddsIntimeTitle2 = rootView.findViewById(R.id.odds_intime_title_2);
      if (oddsIntimeTitle2 == null) {
        break missingId;
      }

      id = R.id.odds_intime_title_3;
      TextView oddsIntimeTitle3 = rootView.findViewById(R.id.odds_intime_title_3);
      if (oddsIntimeTitle3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AdapterMatchOddsTitleLayoutBinding((LinearLayout) rootView, oddsFirstDiscTitle1,
          oddsFirstDiscTitle2, oddsFirstDiscTitle3, oddsIntimeTitle1, oddsIntimeTitle2,
          oddsIntimeTitle3);
    }
    // id holds the failed lookup's value, e.g. R.id.odds_intime_title_2 when only that title is
    // absent, and it is turned into its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
