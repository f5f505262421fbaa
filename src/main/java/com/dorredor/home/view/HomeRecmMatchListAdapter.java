/*
 * Shows a list of matches followed by one extra footer row that opens the full race list. Row type
 * comes from position alone: every index below the data size is a match, the last index is the
 * footer, and getItemCount adds that footer to the data count. A match row shows competition,
 * reservation status and both teams, then either the two scores or a reserve button whose click
 * sends a subscribe request and toasts on success.
 */
package com.dorredor.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.race.activity.RacesActivity;
import com.dorredor.race.model.RaceListItemModel;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 推荐赛程适配器
 */
public class HomeRecmMatchListAdapter extends BaseRecyclerAdapter<RaceListItemModel.GamesBean> {

    /**
     * Type codes returned by getViewType and turned into layouts by bindView.
     */
    private static final int MATCH_ITEM_TYPE = 1;
    private static final int LOOK_MORE_TYPE = 2;

    @Override
    public void onBindHolder(BaseViewHolder holder, RaceListItemModel.GamesBean homeMatchMode, int position) {
        // The footer branch uses no item data, so only match rows need the null check.
        if (getViewType(position) == MATCH_ITEM_TYPE) {
            if (homeMatchMode == null) {
                return;
            }
            TextView matchName = (TextView) holder.obtainView(R.id.match_name);
            TextView liveStatus = (TextView) holder.obtainView(R.id.live_status);
            ImageView teamLogo = (ImageView) holder.obtainView(R.id.team_logo);
            TextView teamName = (TextView) holder.obtainView(R.id.team_name);
            TextView scoreTv = (TextView) holder.obtainView(R.id.score_tv);
            TextView appointmentBt = (TextView) holder.obtainView(R.id.appointment_bt);
            ImageView team2Logo = (ImageView) holder.obtainView(R.id.team2_logo);
            TextView team2Name = (TextView) holder.obtainView(R.id.team2_name);
            TextView score2Tv = (TextView) holder.obtainView(R.id.score2_tv);
            matchName.setText(homeMatchMode.competition.shortName);

            // Only statuses 0 and 1 set this text.
            if (homeMatchMode.appointment.appointmentStatus == 0) {
                liveStatus.setText("未预约");
            } else if (homeMatchMode.appointment.appointmentStatus == 1) {
                liveStatus.setText("已预约");
            }
            // 设置队伍图标
            GlideUtils.loadPic(teamLogo, homeMatchMode.homeTeam.photo);
            // 设置队伍名称
            teamName.setText(homeMatchMode.homeTeam.shortName);
            // 设置对方图标
            GlideUtils.loadPic(team2Logo, homeMatchMode.awayTeam.photo);
            // 设置对方队伍名称
            team2Name.setText(homeMatchMode.awayTeam.shortName);

            // Scores are shown once the list holds at least two values, the first beside the home
            // team and the second beside the away team; with [2, 1] the views read 2 and 1 and the
            // reserve button is hidden. With fewer values the scores are hidden and the button
            // shown.
            if (homeMatchMode.score.size() >= 2) {
                scoreTv.setText(String.valueOf(homeMatchMode.score.get(0)));
                score2Tv.setText(String.valueOf(homeMatchMode.score.get(1)));
                scoreTv.setVisibility(View.VISIBLE);
                score2Tv.setVisibility(View.VISIBLE);
                appointmentBt.setVisibility(View.GONE);
            } else {
                scoreTv.setVisibility(View.GONE);
                score2Tv.setVisibility(View.GONE);
                appointmentBt.setVisibility(View.VISIBLE);
                // A new listener is set on each bind, so a recycled row always reserves the match
                // it currently shows.
                appointmentBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscribeMatch(homeMatchMode);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            TextView lookMoreMatch = (TextView) holder.obtainView(R.id.look_more_match);
            lookMoreMatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full race list from the footer's text.
                    RacesActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Sends the reservation for this match's id on an IO thread and handles the answer on the main
     * thread; the toast appears for any successful response, whatever Boolean it carries, and
     * errors are dropped without feedback.
     */
    private void subscribeMatch(RaceListItemModel.GamesBean homeMatchMode) {
        RetrofitServiceFactory.getGrabMealService().subscribe(0, homeMatchMode.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<Boolean>>() {
                    @Override
                    public void accept(ResEntity<Boolean> resEntity) throws Exception {
                        ToastUtils.showToast(getContext(), "预约成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 预约失败时不提示
                    }
                });
    }

    @Override
    public int getViewType(int position) {
        // With three matches, positions 0 to 2 are match rows and position 3 is the footer.
        if (position < getDataSize()) {
            return MATCH_ITEM_TYPE;
        } else {
            return LOOK_MORE_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // The added one keeps the footer present even when there are no matches, giving a one-row
        // list.
        return getData().size() + 1;
    }

    @Override
    public int bindView(int viewType) {
        if (viewType == MATCH_ITEM_TYPE) {
            return R.layout.adapter_recomm_match_item_layout;
        } else {
            return R.layout.adapter_look_more_match_item_layout;
        }
    }
}
