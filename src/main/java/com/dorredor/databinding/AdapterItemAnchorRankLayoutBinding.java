/*
 * Holds typed references to the views of the adapter_item_anchor_rank_layout layout, so callers
 * can read and set them without repeated lookups. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up seven child views by id in a fixed order, then builds the
 * holder. A caller with an already inflated tree can call bind directly. Every reference is final
 * and set once, so the holder stays tied to the view tree it was built from.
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
import com.dorredor.views.NumberStyleTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemAnchorRankLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor's parameter type makes it always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borderIv;

  @NonNull
  public final NumberStyleTextView miliCountTv;

  @NonNull
  public final ImageView rankIndexIv;

  @NonNull
  public final NumberStyleTextView rankIndexTv;

  @NonNull
  public final SVGAImageView rankLiveingStateIv;

  @NonNull
  public final TextView rankNameTv;

  @NonNull
  public final ImageView rankPhotoIv;

  private AdapterItemAnchorRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView borderIv, @NonNull NumberStyleTextView miliCountTv,
      @NonNull ImageView rankIndexIv, @NonNull NumberStyleTextView rankIndexTv,
      @NonNull SVGAImageView rankLiveingStateIv, @NonNull TextView rankNameTv,
      @NonNull ImageView rankPhotoIv) {
    this.rootView = rootView;
    this.borderIv = borderIv;
    this.miliCountTv = miliCountTv;
    this.rankIndexIv = rankIndexIv;
    this.rankIndexTv = rankIndexTv;
    this.rankLiveingStateIv = rankLiveingStateIv;
    this.rankNameTv = rankNameTv;
    this.rankPhotoIv = rankPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must place it in a hierarchy.
   */
  @NonNull
  public static AdapterItemAnchorRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnchorRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent and leaves attaching to the next step. When attachToParent is true, parent is
    // dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.adapter_item_anchor_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and stops at the first one that is missing.
   * Example: border_iv and mili_count_tv are found but rank_index_iv is not, so id is left at
   * R.id.rank_index_iv, the block is exited, and the exception names that id.
   */
  @NonNull
  public static AdapterItemAnchorRankLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.border_iv;
      ImageView borderIv = rootView.findViewById(id);
      if (borderIv == null) {
        break missingId;
      }

      id = R.id.mili_count_tv;
      NumberStyleTextView miliCountTv = rootView.findViewById(id);
      if (miliCountTv == null) {
        break missingId;
      }

      id = R.id.rank_index_iv;
      ImageView rankIndexIv = rootView.findViewById(id);
      if (rankIndexIv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      NumberStyleTextView rankIndexTv = rootView.findViewById(id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.rank_liveing_state_iv;
      SVGAImageView rankLiveingStateIv = rootView.findViewById(id);
      if (rankLiveingStateIv == null) {
        break missingId;
      }

      id = R.id.rank_name_tv;
      TextView rankNameTv = rootView.findViewById(id);
      if (rankNameTv == null) {
        break missingId;
      }

      id = R.id.rank_photo_iv;
      ImageView rankPhotoIv = rootView.findViewById(id);
      if (rankPhotoIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AdapterItemAnchorRankLayoutBinding((LinearLayout) rootView, borderIv, miliCountTv,
          rankIndexIv, rankIndexTv, rankLiveingStateIv, rankNameTv, rankPhotoIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
