/*
 * Holds typed references to the six children of the anchor charm level item layout: a
 * RelativeLayout root with an image view, a progress bar, three NumberStyleTextViews and one plain
 * text view. The inflate overloads create the layout and pass its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all six are found; otherwise it
 * throws a NullPointerException naming the first absent id. Fields are final, so a binding stays
 * tied to one view tree.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class AnchorCharmLevelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpIv;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final NumberStyleTextView needExpTv;

  @NonNull
  public final NumberStyleTextView nowLevelTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final NumberStyleTextView upgradeAllExpTv;

  private AnchorCharmLevelItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helpIv, @NonNull ProgressBar levelProgressBar,
      @NonNull NumberStyleTextView needExpTv, @NonNull NumberStyleTextView nowLevelTv,
      @NonNull TextView statusTv, @NonNull NumberStyleTextView upgradeAllExpTv) {
    this.rootView = rootView;
    this.helpIv = helpIv;
    this.levelProgressBar = levelProgressBar;
    this.needExpTv = needExpTv;
    this.nowLevelTv = nowLevelTv;
    this.statusTv = statusTv;
    this.upgradeAllExpTv = upgradeAllExpTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorCharmLevelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached. The
    // three-argument form supplies a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorCharmLevelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than through inflate, so the returned View is always the item
    // root that bind expects.
    View root = inflater.inflate(R.layout.anchor_charm_level_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorCharmLevelItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.help_iv;
      ImageView helpIv = rootView.findViewById(id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.level_progressBar;
      // The ProgressBar type is checked only by the implicit cast on assignment, so a view of
      // another type under this id throws ClassCastException.
      ProgressBar levelProgressBar = rootView.findViewById(id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.need_exp_tv;
      NumberStyleTextView needExpTv = rootView.findViewById(id);
      if (needExpTv == null) {
        break missingId;
      }

      id = R.id.now_level_tv;
      NumberStyleTextView nowLevelTv = rootView.findViewById(id);
      if (nowLevelTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.upgrade_all_exp_tv;
      NumberStyleTextView upgradeAllExpTv = rootView.findViewById(id);
      if (upgradeAllExpTv == null) {
        break missingId;
      }

      return new AnchorCharmLevelItemLayoutBinding((RelativeLayout) rootView, helpIv,
          levelProgressBar, needExpTv, nowLevelTv, statusTv, upgradeAllExpTv);
    }
    // For example, with help_iv and level_progressBar present and need_exp_tv absent, id holds
    // R.id.need_exp_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
