/*
 * Connects RaceDetailActivity's view fields to the views in its layout and routes clicks on
 * subscribe_tv to the activity's onClick. The constructor resolves every field from a root view
 * and fails when a required view is absent or of the wrong type. It also keeps the subscribe view
 * so that unbind can detach its listener. unbind clears each field and the listener, and can run
 * only once per binding.
 */
package com.dorredor.race.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class RaceDetailActivity_ViewBinding implements Unbinder {
  private RaceDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed here.
   */
  private View subscribeView;

  public RaceDetailActivity_ViewBinding(RaceDetailActivity target) {
    // Binding against the decor view lets lookups reach every view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RaceDetailActivity_ViewBinding(final RaceDetailActivity target, View source) {
    this.target = target;

    target.mRaceTitleTv = Utils.findRequiredViewAsType(source, R.id.race_title_tv, "field 'mRaceTitleTv'", TextView.class);
    target.mHomeTeamPhotoIv = Utils.findRequiredViewAsType(source, R.id.home_team_photo_iv, "field 'mHomeTeamPhotoIv'", ImageView.class);
    target.mHomeTeamNameTv = Utils.findRequiredViewAsType(source, R.id.home_team_name_tv, "field 'mHomeTeamNameTv'", TextView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    // Looked up once and then cast, because the same view backs both the field and the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.subscribe_tv, "field 'mSubscribeTv' and method 'onClick'");
    target.mSubscribeTv = Utils.castView(view, R.id.subscribe_tv, "field 'mSubscribeTv'", CheckedTextView.class);
    subscribeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap does not send two subscribe requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAwayTeamPhotoIv = Utils.findRequiredViewAsType(source, R.id.away_team_photo_iv, "field 'mAwayTeamPhotoIv'", ImageView.class);
    target.mAwayTeamNameTv = Utils.findRequiredViewAsType(source, R.id.away_team_name_tv, "field 'mAwayTeamNameTv'", TextView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleBack = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleAction = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RaceDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRaceTitleTv = null;
    target.mHomeTeamPhotoIv = null;
    target.mHomeTeamNameTv = null;
    target.mRankTv = null;
    target.mSubscribeTv = null;
    target.mAwayTeamPhotoIv = null;
    target.mAwayTeamNameTv = null;
    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mRecyclerView = null;
    target.mAppbarLayout = null;
    target.mTitleLayout = null;

    // Removing the listener stops clicks from reaching an activity whose fields are now null.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
