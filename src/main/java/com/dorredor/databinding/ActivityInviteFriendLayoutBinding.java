/*
 * Keeps typed references to the activity_invite_friend_layout views. The root is a
 * CoordinatorLayout holding an AppBarLayout title bar with a back ImageView, plus several
 * TextViews. The inflate overloads build the tree from that layout, and bind looks up each view by
 * id in field order. bind throws a NullPointerException naming the first id it cannot find, so any
 * binding it returns has all views set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The root type here is CoordinatorLayout, so getRoot and the cast in bind both rely on the
 * layout's top element being one.
 */
public final class ActivityInviteFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView contributeCountTv;

  /**
   * The invite button is typed as a TextView, so callers get no Button-specific API from this
   * field.
   */
  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteCountTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final AppBarLayout titleLayout;

  private ActivityInviteFriendLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView contributeCountTv, @NonNull TextView inviteBtn,
      @NonNull TextView inviteCodeTv, @NonNull TextView inviteCountTv, @NonNull TextView ruleTv,
      @NonNull ImageView titleBackIv, @NonNull AppBarLayout titleLayout) {
    this.rootView = rootView;
    this.contributeCountTv = contributeCountTv;
    this.inviteBtn = inviteBtn;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteCountTv = inviteCountTv;
    this.ruleTv = ruleTv;
    this.titleBackIv = titleBackIv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, and the
    // parent still supplies layout params. The addView that follows requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id holds exactly the view that was missing.
      id = R.id.contribute_count_tv;
      TextView contributeCountTv = rootView.findViewById(id);
      if (contributeCountTv == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_count_tv;
      TextView inviteCountTv = rootView.findViewById(id);
      if (inviteCountTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.title_back_iv;
      ImageView titleBackIv = rootView.findViewById(id);
      if (titleBackIv == null) {
        break missingId;
      }

      // title_layout is checked last, so a layout missing both title_back_iv and title_layout
      // reports only title_back_iv.
      id = R.id.title_layout;
      AppBarLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a different top element fails here with a
      // ClassCastException.
      return new ActivityInviteFriendLayoutBinding((CoordinatorLayout) rootView, contributeCountTv,
          inviteBtn, inviteCodeTv, inviteCountTv, ruleTv, titleBackIv, titleLayout);
    }
    // getResourceName gives the id's package:type/entry name, so the message can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
