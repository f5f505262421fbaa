/*
 * Binds contribution-ranking rows. The displayed rank comes from the adapter position: medals for
 * the first three rows and a grey number below them. A trend icon comes from the sign of the
 * model's rankNo, and the avatar, name, level badge and coin count follow. liveType chooses the
 * name and count text colour, and type chooses which message the empty-state view shows. Both are
 * read during binding, so their setters take effect for rows bound after the call.
 */
package com.dorredor.liveroom.pull.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.PullConstants;
import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class ContributeRanksAdapter extends BaseRecyclerAdapter<ContributeRankModel.BillBoardsBean> {


    /**
     * Selects the empty-state string in getEmptyContent: 1, 2 and 3 pick separate strings, and any
     * other value falls back to the same string as 3. Defaults to 1.
     */
    private int type = 1;
    /**
     * Compared with PullConstants.VERTICAL_FULL_SCREEN_LIVE_TYPE in getTextColor; any other value,
     * including the default 0, gives translucent white text.
     */
    private int liveType;
    private int vipWidth;
    private int vipHeight;

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }



    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ContributeRankModel.BillBoardsBean billBoardsBean, int position) {
        if (billBoardsBean == null) {
            return;
        }

        // getDimension returns pixels as a float and the cast truncates, so 23.6 becomes 23. Both
        // values are recomputed on every bind.
        vipWidth = (int) getContext().getResources().getDimension(R.dimen.vip_small_width);
        vipHeight = (int) getContext().getResources().getDimension(R.dimen.vip_small_height);
        TextView rankIndexTv = (TextView) holder.obtainView(R.id.rank_index_tv);
        ImageView rankIndexIv = (ImageView) holder.obtainView(R.id.rank_index_iv);
        ImageView rankPhotoIv = (ImageView) holder.obtainView(R.id.rank_photo_iv);
        ImageView rankAwardIv = (ImageView) holder.obtainView(R.id.rank_award_iv);
        ImageView liveStateIv = (ImageView) holder.obtainView(R.id.rank_liveing_state_iv);
        TextView adminTv = (TextView) holder.obtainView(R.id.admin_tv);
        ImageView nobilityGradeIv = (ImageView) holder.obtainView(R.id.nobility_grade_iv);
        TextView rankNameTv = (TextView) holder.obtainView(R.id.rank_name_tv);
        UserLevelView userLevelView = (UserLevelView) holder.obtainView(cn.talrolor.justmi.R.id.userLevelView);
        TextView miliCountTv = (TextView) holder.obtainView(R.id.mili_count_tv);
        ImageView vipFrameIv = (ImageView) holder.obtainView(R.id.vip_frame_iv);
        ImageView rankUpDownIv = (ImageView) holder.obtainView(R.id.rank_up_down_iv);

        rankNameTv.setTextColor(getContextColor(getTextColor()));
        miliCountTv.setTextColor(getContextColor(getTextColor()));

        // The first row (position 0) is shown as rank 1. The model's rankNo is used only for the
        // trend icon, not for this number.
        int rankNo = position + 1;

        // Made visible before the branch, and each branch below sets it again, so a recycled row
        // always ends in a defined state.
        rankIndexTv.setVisibility(View.VISIBLE);
        GlideUtils.loadUser(rankPhotoIv, billBoardsBean.figureUrl);

        if (position == 0) {
            rankIndexIv.setVisibility(View.VISIBLE);
            rankIndexTv.setVisibility(View.GONE);
            rankIndexIv.setImageResource(R.drawable.rank_first_index_icon);
        } else if (position == 1) {
            rankIndexIv.setVisibility(View.VISIBLE);
            rankIndexTv.setVisibility(View.GONE);
            rankIndexIv.setImageResource(R.drawable.rank_second_index_icon);
        } else if (position == 2) {
            rankIndexIv.setVisibility(View.VISIBLE);

            rankIndexTv.setVisibility(View.GONE);
            rankIndexIv.setImageResource(R.drawable.rank_third_index_icon);
        } else {
            rankIndexIv.setVisibility(View.GONE);
            rankIndexTv.setVisibility(View.VISIBLE);
            rankIndexTv.setText(String.valueOf(rankNo));
            // Rows from the fourth on get a grey number, which overrides the colour-independent
            // default left by a recycled top-three row.
            rankIndexTv.setTextColor(getContextColor(R.color.color_A1A1A1));
        }

        // Only the sign matters: 3 gives the up icon, -2 the down icon and 0 the flat icon.
        rankUpDownIv.setImageResource(getRankUpDownIcon(billBoardsBean.rankNo));
        rankNameTv.setText(billBoardsBean.userName);

        // A level of 0 hides the badge, but setData is still called with it.
        userLevelView.setVisibility(billBoardsBean.level == 0 ? View.GONE : View.VISIBLE);
        userLevelView.setData(billBoardsBean.level);

        // The nobility badge and VIP frame are hidden on every row. INVISIBLE keeps the frame's
        // space in the layout, while GONE collapses the badge.
        nobilityGradeIv.setVisibility(View.GONE);
        vipFrameIv.setVisibility(View.INVISIBLE);

        miliCountTv.setText(String.valueOf(billBoardsBean.coin));

    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        TextView emptyGotoTv = (TextView) emptyView.findViewById(R.id.empty_goto_tv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);
        emptyGotoTv.setVisibility(View.GONE);
        emptyIv.setImageResource(R.drawable.user_rank_empty_icon);
        emptyTv.setText(getEmptyContent());
    }

    /**
     * Covers every int: three explicit cases and a default that repeats case 3's string.
     */
    private CharSequence getEmptyContent() {
        switch (type) {
            case 1:
                return getContextString(R.string.contribute_rank_empty_data_txt);
            case 2:
                return getContextString(R.string.nobility_rank_empty_data_txt);
            case 3:
                return getContextString(R.string.online_user_rank_empty_data_txt);
            default:
                return getContextString(R.string.online_user_rank_empty_data_txt);
        }
    }

    /**
     * Uses translucent white unless the live type is vertical full screen, which uses the
     * auxiliary colour.
     */
    private int getTextColor() {
        int color = R.color.color_80ffffff;
        if (liveType == PullConstants.VERTICAL_FULL_SCREEN_LIVE_TYPE) {
            color = R.color.col_auxiliary_01;
        }
        return color;
    }

    private int getRankUpDownIcon(int rankNo) {
        if (rankNo > 0) {
            return R.drawable.rank_up_icon;
        } else if (rankNo < 0) {
            return R.drawable.rank_down_icon;
        } else {
            return R.drawable.rank_flat_icon;
        }
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_contribute_rank_layout;
    }
}
