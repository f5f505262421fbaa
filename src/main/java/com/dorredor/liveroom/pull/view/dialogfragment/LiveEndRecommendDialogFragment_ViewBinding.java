/*
 * Connects LiveEndRecommendDialogFragment's annotated fields to views in the inflated layout, and
 * connects its clickable views to the fragment's onClick. The constructor assigns every field and
 * gives the poster, "go look" and close views listeners that forward to target.onClick. The
 * fragment's onClick then chooses the action from the view id. It keeps those three views in its
 * own fields so that unbind can remove their listeners. unbind clears everything and may be called
 * only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

/**
 * Binds the fragment's views by id. Every lookup is required, so a layout lacking any of these ids
 * fails at bind time. close_iv comes from cn.talrolor.justmi.R, the rest from com.dorredor.R.
 */
public class LiveEndRecommendDialogFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LiveEndRecommendDialogFragment target;

    public LiveEndRecommendDialogFragment_ViewBinding(LiveEndRecommendDialogFragment target, View source) {
        this.target = target;

        target.mRoomScreenshotIv = Utils.findRequiredViewAsType(source, R.id.room_screenshot_iv, "field 'mRoomScreenshotIv'", ImageView.class);
        target.mRoomPosterIv = Utils.findRequiredViewAsType(source, R.id.room_poster_iv, "field 'mRoomPosterIv'", ImageView.class);
        target.mHomeTeamNameTv = Utils.findRequiredViewAsType(source, R.id.home_team_name_tv, "field 'mHomeTeamNameTv'", TextView.class);
        target.mAwayTeamNameTv = Utils.findRequiredViewAsType(source, R.id.away_team_name_tv, "field 'mAwayTeamNameTv'", TextView.class);
        target.mSportLayout = Utils.findRequiredViewAsType(source, R.id.sport_layout, "field 'mSportLayout'", FrameLayout.class);
        target.mCategoryIc = Utils.findRequiredViewAsType(source, R.id.category_ic, "field 'mCategoryIc'", ImageView.class);
        target.mRoomLiveCategoryTv = Utils.findRequiredViewAsType(source, R.id.room_live_category_tv, "field 'mRoomLiveCategoryTv'", TextView.class);
        target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'mCategoryLayout'", LinearLayout.class);
        target.mAnchorHeaderIv = Utils.findRequiredViewAsType(source, R.id.anchor_header_iv, "field 'mAnchorHeaderIv'", ImageView.class);
        target.mRoomDescTv = Utils.findRequiredViewAsType(source, R.id.room_desc_tv, "field 'mRoomDescTv'", TextView.class);
        target.mAnchorNameTv = Utils.findRequiredViewAsType(source, R.id.anchor_name_tv, "field 'mAnchorNameTv'", TextView.class);
        target.mRoomAudienceNum = Utils.findRequiredViewAsType(source, R.id.room_audience_num, "field 'mRoomAudienceNum'", TextView.class);
        target.mNoStartLayout = Utils.findRequiredViewAsType(source, R.id.no_start_layout, "field 'mNoStartLayout'", FrameLayout.class);
        View view;
        // Each clickable view goes through the same steps: look it up, cast it into the fragment
        // field, keep the view for unbind, and attach a listener.
        view = Utils.findRequiredView(source, R.id.poster_layout, "field 'mPosterLayout' and method 'onClick'");
        target.mPosterLayout = Utils.castView(view, R.id.poster_layout, "field 'mPosterLayout'", FrameLayout.class);
        posterLayoutView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not post
        // the enter event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged, so the fragment can tell the three
                // views apart by getId().
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_look_layout, "field 'mGotoLookLayout' and method 'onClick'");
        target.mGotoLookLayout = Utils.castView(view, R.id.goto_look_layout, "field 'mGotoLookLayout'", FrameLayout.class);
        gotoLookLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id has to match the one the fragment compares against in onClick, and both come from
        // cn.talrolor.justmi.R.
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
        target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        closeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The progress bar has no listener, so it is only looked up.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // target is cleared before anything else is done, so a repeated call throws instead of
        // clearing the bindings twice.
        LiveEndRecommendDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRoomScreenshotIv = null;
        target.mRoomPosterIv = null;
        target.mHomeTeamNameTv = null;
        target.mAwayTeamNameTv = null;
        target.mSportLayout = null;
        target.mCategoryIc = null;
        target.mRoomLiveCategoryTv = null;
        target.mCategoryLayout = null;
        target.mAnchorHeaderIv = null;
        target.mRoomDescTv = null;
        target.mAnchorNameTv = null;
        target.mRoomAudienceNum = null;
        target.mNoStartLayout = null;
        target.mPosterLayout = null;
        target.mGotoLookLayout = null;
        target.mCloseIv = null;
        target.mProgressBar = null;

        // Removing the listeners drops the anonymous classes' references to the fragment while the
        // views may still exist.
        posterLayoutView.setOnClickListener(null);
        posterLayoutView = null;
        gotoLookLayoutView.setOnClickListener(null);
        gotoLookLayoutView = null;
        closeIvView.setOnClickListener(null);
        closeIvView = null;
    }
    /**
     * The clickable views are kept only so that unbind can reach them.
     */
    private View posterLayoutView;
    private View gotoLookLayoutView;
    private View closeIvView;
}
