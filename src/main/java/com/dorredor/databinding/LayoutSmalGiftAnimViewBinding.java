/*
 * Binds the layout_smal_gift_anim_view layout, whose root is a LinearLayout, to typed view
 * references. Either inflate overload builds the view tree and hands it to bind, which looks up
 * the rewardLayout child and builds the binding. bind can also be called on a tree that was
 * inflated elsewhere.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.zhangyf.gift.RewardLayout;

public final class LayoutSmalGiftAnimViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RewardLayout rewardLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout smallGiftAnimView;

  private LayoutSmalGiftAnimViewBinding(@NonNull LinearLayout rootView,
      @NonNull RewardLayout rewardLayout, @NonNull LinearLayout smallGiftAnimView) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
    this.smallGiftAnimView = smallGiftAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmalGiftAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmalGiftAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only takes layout params from
    // parent. Attaching happens through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_smal_gift_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmalGiftAnimViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardLayout;
      RewardLayout rewardLayout = (RewardLayout) rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      LinearLayout smallGiftAnimView = (LinearLayout) rootView;

      return new LayoutSmalGiftAnimViewBinding((LinearLayout) rootView, rewardLayout,
          smallGiftAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
