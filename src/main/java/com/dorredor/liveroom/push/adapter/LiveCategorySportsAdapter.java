/*
 * Lists sport matches a streamer can bind a live room to, showing the start time, tournament alias
 * and both teams, with a check icon that reflects selection. Team logos fall back to a basketball
 * or football icon chosen from the sportId set on the adapter. The check icon is registered as a
 * child click so that selection can be changed through it.
 */
package com.dorredor.liveroom.push.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 赛事分类-体育
 */
public class LiveCategorySportsAdapter extends SelectableBaseAdapter<LiveCategorySportModel> {

    /**
     * getDefaultIcon reads this on every bind, so after calling setSportId the rows must be
     * rebound to pick up the new fallback icon.
     */
    String sportId;

    public LiveCategorySportsAdapter(int selectMode) {
        super(selectMode);
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, LiveCategorySportModel item, int position) {
        if (item == null) {
            return;
        }
        ImageView gouIv = holder.obtainView(R.id.check_iv);
        TextView startTimeTv = holder.obtainView(R.id.start_time_tv);
        TextView nameTv = holder.obtainView(R.id.name_tv);
        ImageView homeTeamPhotoIv = holder.obtainView(R.id.home_team_photo_iv);
        TextView homeTeamNameTv = holder.obtainView(R.id.home_team_name_tv);
        ImageView awayTeamPhotoIv = holder.obtainView(R.id.away_team_photo_iv);
        TextView awayTeamNameTv = holder.obtainView(R.id.away_team_name_tv);

        gouIv.setImageResource(item.isItemSelected() ? R.drawable.bind_sport_selected_icon : R.drawable.bind_sport_unselect_icon);
        // matchTime is parsed with millisecond precision, and only the hour and minute are shown;
        // for example, a time part of 19:30:05.000 becomes 19:30.
        long timeStamp = DateUtils.dateTimeToTimeStamp("yyyy-MM-dd HH:mm:ss.SSS", item.matchTime);
        startTimeTv.setText(DateUtils.getFormatDate(timeStamp, "HH:mm"));
        nameTv.setText(item.tournamentCnAlias);

        int deafultIcon = getDefaultIcon();
        GlideUtils.loadUser(homeTeamPhotoIv, item.homeTeamLogoUrl, deafultIcon, deafultIcon);
        homeTeamNameTv.setText(item.homeTeamName);
        GlideUtils.loadUser(awayTeamPhotoIv, item.awayTeamLogoUrl, deafultIcon, deafultIcon);
        awayTeamNameTv.setText(item.awayTeamName);

        holder.bindChildClick(gouIv);
    }

    private int getDefaultIcon() {
        // Only the exact string "1" selects the basketball icon; null or any other id gives the
        // football icon.
        if (TextUtils.equals("1", sportId)) {
            return R.drawable.basketball_default_icon;
        } else {
            return R.drawable.football_default_icon;
        }
    }


    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_live_category_sport_layout;
    }
}
