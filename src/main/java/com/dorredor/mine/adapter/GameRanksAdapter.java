/*
 * Renders leaderboard rows in list order, and the rank shown is the position plus one. Positions 0
 * to 2 each get their own colour for the rank, the score and the avatar loader, plus a headwear
 * image. Later rows hide the headwear, use default colours and switch the score to a smaller font.
 * Rows are recycled, so the score view's original text size is cached in a view tag and restored
 * on each bind before the branch below can shrink it again.
 */
package com.dorredor.mine.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.GameRankEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class GameRanksAdapter extends BaseRecyclerAdapter<GameRankEntity.TopUsersBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, GameRankEntity.TopUsersBean model, int position) {

        if (model == null) {
            return;
        }
        TextView rankTv = (TextView) holder.obtainView(R.id.txt_rank);
        ImageView headIv = (ImageView) holder.obtainView(R.id.img_avatar);
        ImageView vipFrameIv = (ImageView) holder.obtainView(R.id.img_crown);
        TextView nameTv = (TextView) holder.obtainView(R.id.txt_name);
        TextView rewardTv = (TextView) holder.obtainView(R.id.txt_reward);
        TextView scoreTv = (TextView) holder.obtainView(R.id.txt_score);
        scoreTv.setText(String.valueOf(model.score));
        nameTv.setText(model.name);
        // Rank is 1-based: position 0 shows 1 and position 9 shows 10.
        rankTv.setText(String.valueOf(position + 1));
        rewardTv.setText(TextUtils.isEmpty(model.reward) ? "" : model.reward);
        // The first bind of a view stores its layout-defined text size in pixels, keyed by the
        // score view's own id. Later binds skip this, so a size shrunk by the last branch never
        // replaces the cached original.
        if (scoreTv.getTag(R.id.txt_score) == null) {
            scoreTv.setTag(R.id.txt_score, scoreTv.getTextSize());
        }
        // Restores the cached pixel size on every bind. A recycled view that last showed rank 4 or
        // lower still carries the 14 size set below, and without this a top-three row would
        // inherit it.
        scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) scoreTv.getTag(R.id.txt_score));

        // Positions 0, 1 and 2 differ only in the colour passed to the rank, score and avatar
        // loader and in the headwear drawable.
        if (position == 0) {
            rankTv.setTextColor(getContextColor(R.color.color_FFCB07));
            vipFrameIv.setImageResource(R.drawable.rank_first_headwear_icon);
            GlideUtils.loadUser(headIv, model.pic, getContextColor(R.color.color_FFCB07));
            vipFrameIv.setVisibility(View.VISIBLE);
            scoreTv.setTextColor(getContextColor(R.color.color_FFCB07));
        } else if (position == 1) {
            rankTv.setTextColor(getContextColor(R.color.color_70D4FF));
            vipFrameIv.setImageResource(R.drawable.rank_second_headwear_icon);
            vipFrameIv.setVisibility(View.VISIBLE);
            GlideUtils.loadUser(headIv, model.pic, getContextColor(R.color.color_70D4FF));
            scoreTv.setTextColor(getContextColor(R.color.color_70D4FF));
        } else if (position == 2) {
            rankTv.setTextColor(getContextColor(R.color.color_F88157));
            vipFrameIv.setImageResource(R.drawable.rank_third_headwear_icon);
            vipFrameIv.setVisibility(View.VISIBLE);
            GlideUtils.loadUser(headIv, model.pic, getContextColor(R.color.color_F88157));
            scoreTv.setTextColor(getContextColor(R.color.color_F88157));
        } else {
            // INVISIBLE rather than GONE keeps the headwear's layout space on rows ranked 4 and
            // lower.
            vipFrameIv.setVisibility(View.INVISIBLE);
            rankTv.setTextColor(getContextColor(R.color.color_564D73));
            scoreTv.setTextColor(getContextColor(R.color.white));
            // The one-argument setTextSize uses sp units, unlike the pixel restore above. The
            // cached value undoes this on the next bind.
            scoreTv.setTextSize(14);
            GlideUtils.loadUser(headIv, model.pic, getContextColor(R.color.white));
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.game_rank_list_item;
    }


}
