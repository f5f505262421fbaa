/*
 * Connects the anchor tab's layout to PullMatchLiverFragment. The constructor looks up each view
 * by id and stores it in the matching target field. It also hooks the follow button and the rank
 * row to target.onClick through debouncing listeners. The two clickable views are also kept here,
 * so unbind can still remove their listeners after it has nulled the target's fields. unbind works
 * once, and a second call throws.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;

/**
 * Binds the anchor tab's views to fields on the target and sends clicks on the follow button and
 * the rank row to target.onClick; unbind undoes all of it.
 */
public class PullMatchLiverFragment_ViewBinding implements Unbinder {
  private PullMatchLiverFragment target;

  /**
   * This holds the follow button so its listener can be removed in unbind without going through
   * the target field.
   */
  private View focusTvView;

  /**
   * This holds the rank row for the same reason.
   */
  private View rankLayoutView;

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type.
   * The message names the field, or the field and onClick.
   */
  public PullMatchLiverFragment_ViewBinding(final PullMatchLiverFragment target, View source) {
    this.target = target;

    View view;
    target.mLiverNameTv = Utils.findRequiredViewAsType(source, R.id.liver_name_tv, "field 'mLiverNameTv'", TextView.class);
    target.mLiverIdTv = Utils.findRequiredViewAsType(source, R.id.liver_id_tv, "field 'mLiverIdTv'", TextView.class);
    target.user_good_id_tv = Utils.findRequiredViewAsType(source, R.id.user_good_id_tv, "field 'user_good_id_tv'", TextView.class);
    target.mLiverPhotoIv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.liver_photo_iv, "field 'mLiverPhotoIv'", ImageView.class);
    target.mFocusCountTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.focus_count_tv, "field 'mFocusCountTv'", NumberStyleTextView.class);
    target.mFansCountTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.fans_count_tv, "field 'mFansCountTv'", NumberStyleTextView.class);
    // The view is found first and cast afterwards, because the same view fills a field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'mFocusBtn' and method 'onClick'");
    target.mFocusBtn = Utils.castView(view, R.id.focus_tv, "field 'mFocusBtn'", TextView.class);
    focusTvView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread has
    // handled the first one, so a double tap on follow yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same target.onClick, which has to tell the follow button and the
        // rank row apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mAnchorLevelView = Utils.findRequiredViewAsType(source, R.id.anchor_level_view, "field 'mAnchorLevelView'", AnchorLevelView.class);
    target.charm_level_iv = Utils.findRequiredViewAsType(source, R.id.charm_level_iv, "field 'charm_level_iv'", ImageView.class);
    target.anchor_v_auth_iv = Utils.findRequiredViewAsType(source, R.id.anchor_v_auth_iv, "field 'anchor_v_auth_iv'", ImageView.class);
    // This uses the same pattern as the follow button: the view is kept, cast into mRankLayout and
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.rank_layout, "field 'mRankLayout' and method 'onClick'");
    target.mRankLayout = Utils.castView(view, R.id.rank_layout, "field 'mRankLayout'", RelativeLayout.class);
    rankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRankNumTv = Utils.findRequiredViewAsType(source, R.id.rank_num_tv, "field 'mRankNumTv'", TextView.class);
    target.mRoomNoticeTv = Utils.findRequiredViewAsType(source, R.id.room_notice_tv, "field 'mRoomNoticeTv'", TextView.class);
    target.mManAgeTv = Utils.findRequiredViewAsType(source, R.id.man_age_tv, "field 'mManAgeTv'", TextView.class);
    target.mWormanAgeTv = Utils.findRequiredViewAsType(source, R.id.worman_age_tv, "field 'mWormanAgeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PullMatchLiverFragment target = this.target;
    // After a first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiverNameTv = null;
    target.mLiverIdTv = null;
    target.user_good_id_tv = null;
    target.mLiverPhotoIv = null;
    target.mFocusCountTv = null;
    target.mFansCountTv = null;
    target.mFocusBtn = null;
    target.mAnchorLevelView = null;
    target.charm_level_iv = null;
    target.anchor_v_auth_iv = null;
    target.mRankLayout = null;
    target.mRankNumTv = null;
    target.mRoomNoticeTv = null;
    target.mManAgeTv = null;
    target.mWormanAgeTv = null;

    // Removing the listeners stops the views from keeping the fragment alive through the anonymous
    // listeners, which capture target.
    focusTvView.setOnClickListener(null);
    focusTvView = null;
    rankLayoutView.setOnClickListener(null);
    rankLayoutView = null;
  }
}
