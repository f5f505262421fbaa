/*
 * Binds a match result list row: seven text views inside a LinearLayout root, looked up once so an
 * adapter can fill names, score, result and time directly. The inflate overloads create the view
 * from its layout resource and delegate to bind. bind checks each ID in a fixed order and throws
 * naming the first one not found. Fields are final and set only through the private constructor,
 * so a binding never holds a null view.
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

public final class AdapterItemGombatGainsContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayNameTv;

  @NonNull
  public final TextView homeNameTv;

  @NonNull
  public final TextView matchNameTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView yieldBallTv;

  private AdapterItemGombatGainsContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayNameTv, @NonNull TextView homeNameTv, @NonNull TextView matchNameTv,
      @NonNull TextView resultTv, @NonNull TextView scoreTv, @NonNull TextView timeTv,
      @NonNull TextView yieldBallTv) {
    this.rootView = rootView;
    this.awayNameTv = awayNameTv;
    this.homeNameTv = homeNameTv;
    this.matchNameTv = matchNameTv;
    this.resultTv = resultTv;
    this.scoreTv = scoreTv;
    this.timeTv = timeTv;
    this.yieldBallTv = yieldBallTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGombatGainsContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller owns adding the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGombatGainsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by addView, so the binding is
    // built the same way either way. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_gombat_gains_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGombatGainsContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed. If score_tv were missing, the first four succeed, id
    // becomes R.id.score_tv, and control jumps past the return to the error path without checking
    // time_tv or yield_ball_tv.
    missingId: {
      id = R.id.away_name_tv;
      TextView awayNameTv = rootView.findViewById(id);
      if (awayNameTv == null) {
        break missingId;
      }

      id = R.id.home_name_tv;
      TextView homeNameTv = rootView.findViewById(id);
      if (homeNameTv == null) {
        break missingId;
      }

      id = R.id.match_name_tv;
      TextView matchNameTv = rootView.findViewById(id);
      if (matchNameTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      // The gift record binding uses this same ID; findViewById searches only within this root, so
      // an ID shared across layouts does not clash.
      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.yield_ball_tv;
      TextView yieldBallTv = rootView.findViewById(id);
      if (yieldBallTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the field's declared type.
      return new AdapterItemGombatGainsContentLayoutBinding((LinearLayout) rootView, awayNameTv,
          homeNameTv, matchNameTv, resultTv, scoreTv, timeTv, yieldBallTv);
    }
    // Reached only through a break; id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
