/*
 * Binds InviteFriendActivity's views by id. Four clickable views get debouncing listeners that
 * forward taps to the activity's onClick, and the two count views are bound as plain fields.
 * unbind reverses this once, clearing the fields and the listeners.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null as its already-cleared check.
   */
  private InviteFriendActivity target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View titleBackIvView;
  private View ruleTvView;
  private View inviteCodeTvView;
  private View inviteBtnView;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with a message naming the field and the method, if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'mTitleBackIv' and method 'onClick'");
    target.mTitleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'mTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    // The debouncing listener ignores further taps until the current one has been dispatched, then
    // calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'mRuleTv' and method 'onClick'");
    target.mRuleTv = Utils.castView(view, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_code_tv, "field 'mInviteCodeTv' and method 'onClick'");
    target.mInviteCodeTv = Utils.castView(view, R.id.invite_code_tv, "field 'mInviteCodeTv'", TextView.class);
    inviteCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onClick'");
    target.mInviteBtn = Utils.castView(view, R.id.invite_btn, "field 'mInviteBtn'", TextView.class);
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so only their fields are filled.
    target.mInviteCountTv = Utils.findRequiredViewAsType(source, R.id.invite_count_tv, "field 'mInviteCountTv'", TextView.class);
    target.mContributeCountTv = Utils.findRequiredViewAsType(source, R.id.contribute_count_tv, "field 'mContributeCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackIv = null;
    target.mRuleTv = null;
    target.mInviteCodeTv = null;
    target.mInviteBtn = null;
    target.mInviteCountTv = null;
    target.mContributeCountTv = null;

    // Removing the listeners drops their reference to the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    inviteCodeTvView.setOnClickListener(null);
    inviteCodeTvView = null;
    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
  }
}
