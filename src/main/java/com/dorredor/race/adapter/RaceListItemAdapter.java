/*
 * Fills one race row per GamesBean with the start time, competition and team names with logos, the
 * score, a horizontal strip of anchors, and a subscribe button styled by appointment status. A
 * race more than 120 minutes past its start shows as ended, with the subscribe button and anchor
 * strip hidden. The subscribe button and the anchor strip are registered as child clicks for the
 * base adapter to report. The tab type set through setType picks the empty-list text and image,
 * and the empty view's goto link calls the OnClickListener.
 */
package com.dorredor.race.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.race.activity.RacesActivity;
import com.dorredor.race.model.RaceListItemModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

/**
 * 赛事列表 Adapter
 */
public class RaceListItemAdapter extends BaseRecyclerAdapter<RaceListItemModel.GamesBean> {
    /**
     * Called only from the goto link on the empty view.
     */
    private OnClickListener mOnClickListener;
    /**
     * Compared with RacesActivity.ALL_FRAGMENT. Until setType runs it is 0, so the empty view
     * takes the subscribed-tab look.
     */
    private int type;

    public void setType(int type){
        this.type = type;
    }
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_race_list_layout;
    }

    @Override
    public void onBindHolder(final BaseViewHolder holder, final RaceListItemModel.GamesBean dataBean, int position) {
        if (dataBean == null)
            return;
        TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
        TextView raceNameTv = (TextView) holder.obtainView(R.id.race_name_tv);
        ImageView homeCourtLogoIv = (ImageView) holder.obtainView(R.id.home_court_logo_iv);
        TextView homeCourtNameTv = (TextView) holder.obtainView(R.id.home_court_name_tv);
        ImageView awayGroundLogoIv = (ImageView) holder.obtainView(R.id.away_ground_logo_iv);
        TextView awayGroundNameTv = (TextView) holder.obtainView(R.id.away_ground_name_tv);
        TextView homeCourtGradeTv = (TextView) holder.obtainView(R.id.home_court_grade_tv);
        TextView awayGroundGradeTv = (TextView) holder.obtainView(R.id.away_ground_grade_tv);
        TextView endedTv = (TextView) holder.obtainView(R.id.ended_tv);
        TextView liveingTv = (TextView) holder.obtainView(R.id.liveing_tv);
        RecyclerView liverListRecyclerview = (RecyclerView) holder.obtainView(R.id.liver_list_recyclerview);
        TextView subscribeTv = (TextView) holder.obtainView(R.id.subscribe_tv);

        // beginTime is compared with DateUtils.millis() further down, so both are read in the same
        // time unit.
        timeTv.setText(DateUtils.getFormatDate(dataBean.beginTime, "HH:mm"));
        if (null != dataBean.competition) {
            raceNameTv.setText(dataBean.competition.shortName);
        }
        if (null != dataBean.homeTeam) {
            GlideUtils.loadPic(homeCourtLogoIv, dataBean.homeTeam.photo);
            homeCourtNameTv.setText(dataBean.homeTeam.shortName);
        }
        if (null != dataBean.awayTeam) {
            GlideUtils.loadPic(awayGroundLogoIv, dataBean.awayTeam.photo);
            awayGroundNameTv.setText(dataBean.awayTeam.shortName);
        }
        // Scores are read as home first, away second. With fewer than two scores, both sides
        // show a dash.
        if (null != dataBean.score && dataBean.score.size() >= 2) {
            homeCourtGradeTv.setText(String.valueOf(dataBean.score.get(0)));
            awayGroundGradeTv.setText(String.valueOf(dataBean.score.get(1)));
        } else {
            homeCourtGradeTv.setText("-");
            awayGroundGradeTv.setText("-");
        }

        // The anchor strip appears only when there is an appointment with at least one anchor.
        if (null != dataBean.appointment && dataBean.appointment.anchorList.isEmpty() == false) {
            liverListRecyclerview.setVisibility(View.VISIBLE);
            // A recycled row keeps its layout manager and RaceLiversAdapter, so these are built on
            // the first bind only. Later binds just hand the new anchor list to the existing
            // adapter.
            if (liverListRecyclerview.getLayoutManager() == null) {
                liverListRecyclerview.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(liverListRecyclerview.getContext());
                layoutManager.setAutoMeasureEnabled(true);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                liverListRecyclerview.setLayoutManager(layoutManager);
                liverListRecyclerview.setAdapter(new RaceLiversAdapter(liverListRecyclerview.getContext()));
            }
            RaceLiversAdapter liversAdapter = (RaceLiversAdapter) liverListRecyclerview.getAdapter();
            liversAdapter.bindData(true, dataBean.appointment.anchorList);
        } else {
            liverListRecyclerview.setVisibility(View.GONE);
        }

        // appointmentStatus 1 shows the subscribed text in gray, and any other value shows the
        // subscribe text in col_key_01. The border uses the f5a623 shape only for status 0.
        if (dataBean.appointment != null) {
            subscribeTv.setText(getContextString(dataBean.appointment.appointmentStatus==1?R.string.race_has_subscribe:R.string.race_subscribe));
            subscribeTv.setTextColor(getContextColor(dataBean.appointment.appointmentStatus==1?R.color.color_A1A1A1:R.color.col_key_01));
            subscribeTv.setBackground(getContextDrawable(dataBean.appointment.appointmentStatus==0?R.drawable.shape_stroke_f5a623_corner_15:R.drawable.shape_stroke_e2e2e2_corner_15));
            // The subscribe tap is reported only when an appointment exists, while the anchor
            // strip is always registered.
            holder.bindChildClick(subscribeTv);
        }
        holder.bindChildClick(liverListRecyclerview);

        // Runs after the anchor strip setup, so an ended race hides the strip even when it has
        // anchors. Example: a race starting at 18:00 counts as ended just after 20:00, once start
        // plus 7,200,000 ms falls before now.
        if (dataBean.beginTime + TimeUnit.MINUTES.toMillis(120) < DateUtils.millis()) {
            subscribeTv.setVisibility(View.GONE);
            liveingTv.setVisibility(View.GONE);
            endedTv.setVisibility(View.VISIBLE);
            liverListRecyclerview.setVisibility(View.GONE);
        } else {
            // This branch leaves the anchor strip as it was set above. The live label is hidden in
            // both branches.
            subscribeTv.setVisibility(View.VISIBLE);
            liveingTv.setVisibility(View.GONE);
            endedTv.setVisibility(View.GONE);
        }
    }

    /**
     * On the all-races tab: no_data_empty_icon and empty_data_txt, with the goto link hidden. For
     * any other type: match_list_empty_icon and not_subscribe_match_txt, with the goto link shown.
     * The link's listener is attached either way.
     */
    @Override
    protected void setInfoOnEmptyView(View view) {
        super.setInfoOnEmptyView(view);
        TextView emptyTv = view.findViewById(R.id.empty_tv);
        TextView emptyGotoTv = view.findViewById(R.id.empty_goto_tv);
        ImageView emptyIv = view.findViewById(R.id.empty_iv);
        emptyIv.setVisibility(View.VISIBLE);
        emptyGotoTv.setVisibility(type == RacesActivity.ALL_FRAGMENT ? View.GONE : View.VISIBLE);
        emptyIv.setImageResource(type == RacesActivity.ALL_FRAGMENT ? R.drawable.no_data_empty_icon : R.drawable.match_list_empty_icon);
        emptyTv.setText(type == RacesActivity.ALL_FRAGMENT ? R.string.empty_data_txt : R.string.not_subscribe_match_txt);
        emptyGotoTv.setText(R.string.goto_look_txt);
        emptyGotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null)
                    mOnClickListener.onClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Carries no arguments, so the caller only learns that the empty view's goto link was tapped.
     */
    public interface OnClickListener {
        void onClick();
    }
}
