/*
 * Gives typed access to the ten child views of the adapter_recomm_match_item_layout layout.
 * inflate builds the row, optionally attaches it to a parent, and passes it to bind. bind resolves
 * every view by id in a fixed order and either returns an instance with all ten fields set or
 * throws on the first one it cannot find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

@SuppressWarnings("all")
public final class AdapterRecommMatchItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts to LinearLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentBt;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView score2Tv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final RelativeLayout team1Layout;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final TextView team2Name;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  private AdapterRecommMatchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentBt, @NonNull TextView liveStatus, @NonNull TextView matchName,
      @NonNull TextView score2Tv, @NonNull TextView scoreTv, @NonNull RelativeLayout team1Layout,
      @NonNull ImageView team2Logo, @NonNull TextView team2Name, @NonNull ImageView teamLogo,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.appointmentBt = appointmentBt;
    this.liveStatus = liveStatus;
    this.matchName = matchName;
    this.score2Tv = score2Tv;
    this.scoreTv = scoreTv;
    this.team1Layout = team1Layout;
    this.team2Logo = team2Logo;
    this.team2Name = team2Name;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // so the inflater returns the row, not the parent.
    View root = inflater.inflate(R.layout.adapter_recomm_match_item_layout, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommMatchItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id, skipping the rest. For
    // example, if score2_tv is missing, score_tv and every later id are never searched and the
    // message names score2_tv.
    missingId: {
      id = R.id.appointment_bt;
      TextView appointmentBt = rootView.findViewById(id);
      if (appointmentBt == null) {
        break missingId;
      }

      id = R.id.live_status;
      TextView liveStatus = rootView.findViewById(id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = rootView.findViewById(id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.score2_tv;
      TextView score2Tv = rootView.findViewById(id);
      if (score2Tv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.team1_layout;
      // findViewById takes its return type from the variable, so a view under team1_layout that is
      // not a RelativeLayout fails here with a ClassCastException rather than a null.
      RelativeLayout team1Layout = rootView.findViewById(id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.team2_logo;
      ImageView team2Logo = rootView.findViewById(id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.team2_name;
      TextView team2Name = rootView.findViewById(id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point, and the LinearLayout cast is the last point
      // of failure.
      return new AdapterRecommMatchItemLayoutBinding((LinearLayout) rootView, appointmentBt,
          liveStatus, matchName, score2Tv, scoreTv, team1Layout, team2Logo, team2Name, teamLogo,
          teamName);
    }
    // The id is turned into its full resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
