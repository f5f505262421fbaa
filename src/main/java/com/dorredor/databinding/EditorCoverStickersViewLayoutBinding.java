/*
 * Binds the sticker picker layout editor_cover_stickers_view_layout, a RelativeLayout holding a
 * bottom LinearLayout, a MagicIndicator, a plain View and a RecyclerView. Inflation always
 * produces a detached tree that bind then walks. bind resolves the four children by id in a fixed
 * order and either returns a binding with all fields non-null or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EditorCoverStickersViewLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View stickerOtherView;

  @NonNull
  public final RecyclerView stickersRecyclerView;

  private EditorCoverStickersViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull View stickerOtherView, @NonNull RecyclerView stickersRecyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.magicIndicator = magicIndicator;
    this.stickerOtherView = stickerOtherView;
    this.stickersRecyclerView = stickersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorCoverStickersViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorCoverStickersViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point; attaching happens separately below,
    // so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.editor_cover_stickers_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorCoverStickersViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_layout, magicIndicator, sticker_other_view, then stickers_recyclerView;
    // id holds the id of the latest attempt, which is the one reported if the block is left by
    // break.
    missingId: {
      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.sticker_other_view;
      // Typed as plain View, so any widget class carrying sticker_other_view satisfies this
      // lookup; only its absence fails.
      View stickerOtherView = rootView.findViewById(id);
      if (stickerOtherView == null) {
        break missingId;
      }

      id = R.id.stickers_recyclerView;
      RecyclerView stickersRecyclerView = rootView.findViewById(id);
      if (stickersRecyclerView == null) {
        break missingId;
      }

      // All four children were found at this point; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new EditorCoverStickersViewLayoutBinding((RelativeLayout) rootView, bottomLayout,
          magicIndicator, stickerOtherView, stickersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
