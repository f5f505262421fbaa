/*
 * Binds anchor ranking rows into a recycler list. Each row shows a medal image for ranks 1 to 3 or
 * the rank number otherwise, plus the avatar, name and coin count, and a live badge with a border
 * when liveStatus is 1. The isVertical flag picks dark or translucent white text for the name and
 * count, and every bind reads it. setInfoOnEmptyView fills the shared empty-state view with a rank
 * icon and a fixed message, and hides its action link.
 */
package com.dorredor.liveroom.pull.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.model.AnchorRankModel;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class AnchorRanksAdapter extends BaseRecyclerAdapter<AnchorRankModel.ListBean> {

    /**
     * Defaults to dark text. Each bind reads the flag, so changing it affects only rows bound
     * afterwards unless the list is refreshed.
     */
    private boolean isVertical =true;

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, AnchorRankModel.ListBean listBean, int position) {
        if (listBean == null) {
            return;
        }

        ImageView rankIndexIv = (ImageView) holder.obtainView(R.id.rank_index_iv);
        NumberStyleTextView rankIndexTv = (NumberStyleTextView) holder.obtainView(R.id.rank_index_tv);
        ImageView rankPhotoIv = (ImageView) holder.obtainView(R.id.rank_photo_iv);
        ImageView borderIv = (ImageView) holder.obtainView(R.id.border_iv);
        SVGAImageView liveStateIv = (SVGAImageView) holder.obtainView(R.id.rank_liveing_state_iv);
        TextView rankNameTv = (TextView) holder.obtainView(R.id.rank_name_tv);
        NumberStyleTextView miliCountTv = (NumberStyleTextView) holder.obtainView(R.id.mili_count_tv);

        rankNameTv.setTextColor(getContextColor(isVertical ? R.color.color_222222 : R.color.color_80ffffff));
        miliCountTv.setTextColor(getContextColor(isVertical ? R.color.color_222222 : R.color.color_80ffffff));

        // The rank comes from the model rather than the adapter position, so the number shown is
        // whatever the data says even if rows are out of order.
        int rankNo = listBean.rankNo;

        // The two conditions are complementary, so exactly one of image and number is visible for
        // any int. For example, rankNo 2 shows the medal image and hides the text, and rankNo 7
        // does the reverse; 0 or a negative rank also takes the image branch.
        rankIndexIv.setVisibility(rankNo < 4 ? View.VISIBLE : View.GONE);
        rankIndexTv.setVisibility(rankNo > 3 ? View.VISIBLE : View.GONE);
        // The icon is set even when the image is hidden; getRankIcon returns the first-place
        // drawable for any rank outside 1 to 3.
        rankIndexIv.setImageResource(getRankIcon(rankNo));

        GlideUtils.loadUser(rankPhotoIv, listBean.figureUrl);
        rankIndexTv.setText(String.valueOf(rankNo));

        // Border and badge both depend on liveStatus being exactly 1; any other value hides both.
        borderIv.setVisibility(listBean.liveStatus == 1 ? View.VISIBLE : View.GONE);
        liveStateIv.setVisibility(listBean.liveStatus == 1 ? View.VISIBLE : View.GONE);

        // Reads back the visibility just set, so the living animation is loaded only for anchors
        // shown as live.
        if (liveStateIv.getVisibility() == View.VISIBLE) {
            AccountManager.getInstance().loadAnchorLivingImage(liveStateIv);
        }

        rankNameTv.setText(listBean.userName);
        miliCountTv.setText(String.valueOf(listBean.coin));

    }


    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        TextView emptyGotoTv = (TextView) emptyView.findViewById(R.id.empty_goto_tv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);
        emptyGotoTv.setVisibility(View.GONE);
        emptyIv.setImageResource(R.drawable.user_rank_empty_icon);
        emptyTv.setText("当前还没有数据");
    }

    /**
     * Maps 1, 2 and 3 to their medal drawables and falls back to the first-place drawable for
     * every other value.
     */
    private int getRankIcon(int rankNo) {
        if (rankNo == 1) {
            return R.drawable.rank_first_index_icon;
        } else if (rankNo == 2) {
            return R.drawable.rank_second_index_icon;
        } else if (rankNo == 3) {
            return R.drawable.rank_third_index_icon;
        }
        return R.drawable.rank_first_index_icon;
    }

    @Override
    public int bindView(int viewType) {
        // The same row layout is used for every view type.
        return R.layout.adapter_item_anchor_rank_layout;
    }
}
