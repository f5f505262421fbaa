/*
 * Wraps one adapter_item_profit_rank_layout row: four text views, for the invite count, nickname,
 * profit count and rank number, plus an award image view, under a LinearLayout root. Both inflate
 * overloads go through bind. bind resolves the five children one by one and builds the immutable
 * holder only when none is missing. One of the ids is taken from a different R class than the
 * rest, so the layout must declare that id for the lookup to succeed.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemProfitRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteCountTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView profitCountTv;

  @NonNull
  public final ImageView rankAwardIv;

  @NonNull
  public final TextView rankNumTv;

  /**
   * Only bind calls this, once all five views are known to be non-null.
   */
  private AdapterItemProfitRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteCountTv, @NonNull TextView nickNameTv, @NonNull TextView profitCountTv,
      @NonNull ImageView rankAwardIv, @NonNull TextView rankNumTv) {
    this.rootView = rootView;
    this.inviteCountTv = inviteCountTv;
    this.nickNameTv = nickNameTv;
    this.profitCountTv = profitCountTv;
    this.rankAwardIv = rankAwardIv;
    this.rankNumTv = rankNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProfitRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so placing the row is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProfitRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the row root. The following addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.adapter_item_profit_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProfitRankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id of the current lookup, so a break carries the first missing id out of the
    // block.
    missingId: {
      id = R.id.invite_count_tv;
      TextView inviteCountTv = rootView.findViewById(id);
      if (inviteCountTv == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R, not com.dorredor.R. The layout's view must use that same
      // id value.
      id = cn.talrolor.justmi.R.id.nick_name_tv;
      // If this lookup fails, id holds the value from the other R class, and the resource name in
      // the error comes from that value.
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.profit_count_tv;
      TextView profitCountTv = rootView.findViewById(id);
      if (profitCountTv == null) {
        break missingId;
      }

      // Example: if invite_count_tv, nick_name_tv and profit_count_tv are found but rank_award_iv
      // is not, id becomes R.id.rank_award_iv and rank_num_tv is never looked up.
      id = R.id.rank_award_iv;
      ImageView rankAwardIv = rootView.findViewById(id);
      if (rankAwardIv == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = rootView.findViewById(id);
      if (rankNumTv == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here.
      return new AdapterItemProfitRankLayoutBinding((LinearLayout) rootView, inviteCountTv,
          nickNameTv, profitCountTv, rankAwardIv, rankNumTv);
    }
    // Every break lands here. The exception message is the fixed prefix followed by the missing
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
