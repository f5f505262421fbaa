/*
 * A match-record list whose first row is a fixed title and whose other rows each show one match.
 * getViewType decides the row kind by position alone, bindView picks the layout for it, and
 * onBindHolder fills only content rows. The score, the handicap text and the result are colored by
 * comparing the home score with the away score.
 */
package com.dorredor.liveroom.pull.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.MatchCombatGainsItemModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

/****
 * 战绩
 ****/
public class MatchAnalyzeCombatGainsAdapter extends BaseRecyclerAdapter<MatchCombatGainsItemModel> {
    // 1 标题 2 战绩
    private static final int TITLE_TYPE = 1, CONTENT_TYPE = 2;

    @Override
    public void onBindHolder(BaseViewHolder holder, MatchCombatGainsItemModel data, int position) {
        if (data == null) return;
        // Position 0 is always the title row, so it is never filled from data, even though it
        // still takes a model from the list.
        if (position > 0) {
            TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
            TextView matchNameTv = (TextView) holder.obtainView(R.id.match_name_tv);
            TextView homeNameTv = (TextView) holder.obtainView(R.id.home_name_tv);
            TextView scoreTv = (TextView) holder.obtainView(R.id.score_tv);
            TextView awayNameTv = (TextView) holder.obtainView(R.id.away_name_tv);
            TextView yieldBallTv = (TextView) holder.obtainView(R.id.yield_ball_tv);
            TextView resultTv = (TextView) holder.obtainView(R.id.result_tv);

            timeTv.setText(data.date);
            matchNameTv.setText(data.matchName);
            homeNameTv.setText(data.homeName);
            awayNameTv.setText(data.awayName);
            // Home score is printed first; for example 2 and 1 become "2 - 1".
            scoreTv.setText(String.format("%d - %d", data.homeScore, data.awayScore));
            yieldBallTv.setText(data.yieldBall);

            // The result is judged from the home side: 2-1 gives 胜, 1-1 gives 平, 0-1 gives 负, and
            // each case uses one color for the score background, the handicap and the result.
            if (data.homeScore > data.awayScore) {
                // 胜
                scoreTv.setBackgroundColor(getContextColor(R.color.color_e40a15));
                yieldBallTv.setTextColor(getContextColor(R.color.color_e40a15));
                resultTv.setTextColor(getContextColor(R.color.color_e40a15));
                resultTv.setText("胜");
            } else if (data.homeScore == data.awayScore) {
                // 平
                scoreTv.setBackgroundColor(getContextColor(R.color.color_519108));
                yieldBallTv.setTextColor(getContextColor(R.color.color_519108));
                resultTv.setTextColor(getContextColor(R.color.color_519108));
                resultTv.setText("平");
            } else {
                // 负
                scoreTv.setBackgroundColor(getContextColor(R.color.color_5c17ad));
                yieldBallTv.setTextColor(getContextColor(R.color.color_5c17ad));
                resultTv.setTextColor(getContextColor(R.color.color_5c17ad));
                resultTv.setText("负");
            }
        }
    }

    @Override
    public int bindView(int viewtype) {
        // Any view type other than the title gets the content layout.
        if (viewtype == TITLE_TYPE) {
            return R.layout.adapter_item_gombat_gains_title_layout;
        }
        return R.layout.adapter_item_gombat_gains_content_layout;
    }

    @Override
    public int getViewType(int position) {
        return position == 0 ? TITLE_TYPE : CONTENT_TYPE;
    }
}
