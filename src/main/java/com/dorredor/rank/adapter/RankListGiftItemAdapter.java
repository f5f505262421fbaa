/*
 * Binds one row of the gift ranking list from a GiftRankModel, using a single layout for every
 * view type. The owning fragment calls setType once after attaching the adapter, and onBindHolder
 * reads that mode on every bind: 1 shows the anchor level and the live indicator, while any other
 * value shows the user level and the noble frame. Every row also gets a VIP badge, a trend arrow
 * from num, a reward line built from reward and a rewardType label, the gift count, and a medal or
 * a rank number chosen by list position. The two private helpers turn numeric codes into that
 * label and that drawable.
 */
package com.dorredor.rank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.rank.model.GiftRankModel;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class RankListGiftItemAdapter extends BaseRecyclerAdapter<GiftRankModel> {
    /**
     * Badge size in pixels, re-read from dimension resources on every bind and passed to the image
     * loader as the override size.
     */
    private int vipWidth, vipHeight;
    /**
     * Row mode: 1 is the anchor view, and any other value, including 0, is the user view. It stays
     * 1 until setType is called.
     */
    private int type = 1;

    /**
     * Must be set before rows bind, because onBindHolder reads it on each bind; rows bound earlier
     * keep their old mode until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int bindView(int viewtype) {
        // The viewtype argument is ignored, so every row uses the same layout.
        return R.layout.adapter_item_gift_rank_lits_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftRankModel model, int position) {
        // A null item leaves the recycled row showing whatever it displayed last.
        if (model == null) return;
        // getDimension returns float pixels, and the cast truncates them, for example 20.7 becomes
        // 20.
        vipWidth = (int) getContext().getResources().getDimension(R.dimen.vip_small_width);
        vipHeight = (int) getContext().getResources().getDimension(R.dimen.vip_small_height);
        ImageView headerImg = holder.obtainView(R.id.user_photo_iv);
        SVGAImageView liveingStateTv = holder.obtainView(R.id.liveing_state_tv);
        TextView userNameTv = holder.obtainView(R.id.user_name_tv);
        TextView rewardRankTv = holder.obtainView(R.id.award_tv);
        TextView focusTv = holder.obtainView(R.id.count_tv);
        TextView rankRewardIndexTv = holder.obtainView(R.id.rank_index_tv);
        ImageView rewardRankIv = holder.obtainView(R.id.rank_index_iv);
        ImageView awardImg = holder.obtainView(R.id.rank_award_iv);
        ImageView vipFrameImg = holder.obtainView(R.id.vip_frame_iv);
        ImageView rankStatusImg = holder.obtainView(R.id.rank_up_down_iv);
        ImageView vipImg = holder.obtainView(R.id.vip_iv);
        AnchorLevelView anchorLevelView = holder.obtainView(cn.talrolor.justmi.R.id.anchorLevelView);
        UserLevelView userLevelView = holder.obtainView(cn.talrolor.justmi.R.id.userLevelView);

        // Badge visibility depends only on vipLevel being positive, so 0 or a negative level hides
        // it.
        vipImg.setVisibility(model.vipLevel > 0 ? View.VISIBLE : View.GONE);

        GlideUtils.loadPicOveride(vipImg, LevelConfigManager.getInstance().getVipLevelPrefix(model.vipLevel), vipWidth, vipHeight);

        AccountManager.getInstance().loadAnchorLivingImage(liveingStateTv);

        // Each branch sets the visibility of the live indicator, both level views and the frame,
        // so a recycled row never keeps state from the other mode.
        if (type == 1) {
            userLevelView.setVisibility(View.GONE);
            anchorLevelView.setVisibility(model.level > 0 ? View.VISIBLE : View.GONE);
            anchorLevelView.setData(model.level);
            liveingStateTv.setVisibility(model.liveStatus == 1 ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the frame's space in the layout, so rows are
            // measured the same in both modes.
            vipFrameImg.setVisibility(View.INVISIBLE);
        } else {
            liveingStateTv.setVisibility(View.GONE);
            anchorLevelView.setVisibility(View.GONE);
            userLevelView.setVisibility(model.level > 0 ? View.VISIBLE : View.GONE);
            userLevelView.setData(model.level);
            vipFrameImg.setVisibility(model.vipLevel > 0 ? View.VISIBLE : View.INVISIBLE);
            // The frame image is fetched only for a positive level; at level 0 the view is just
            // hidden and may still hold an earlier image.
            if (model.vipLevel > 0)
                GlideUtils.loadPicNotDef(vipFrameImg, NobleConfigManager.getInstance().getNobleFrameUrl(model.vipLevel));
        }

        // Only the sign of num matters: 3 gives the up icon, -1 the down icon, and 0 the flat
        // icon.
        rankStatusImg.setImageResource(getRankUpDownIcon(model.num));

        GlideUtils.loadUser(headerImg, model.head);
        userNameTv.setText(model.userName);
        // The text is a fixed prefix, then the reward amount with col_key_01 set right after it,
        // then the currency label; reward 50 with rewardType 1 gives prefix + "50" + the type-1
        // label.
        rewardRankTv.setText(SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "获得奖励")
                .append(String.valueOf(model.reward))
                .setForegroundColor(getContextColor(R.color.col_key_01))
                .append(getRewardTypeDesc(model.rewardType)).create());
        focusTv.setText(String.format("%d个", model.giftNum));

        // Reset to visible first; each branch below then sets both the medal view and the number
        // view, so no state leaks from a recycled row.
        rankRewardIndexTv.setVisibility(View.VISIBLE);
        GlideUtils.loadUser(headerImg, model.head);
        // Positions 0, 1 and 2 show medal drawables and hide the number; from position 3 on, the
        // text shows position + 1, so position 3 shows "4".
        if (position == 0) {
            rewardRankIv.setVisibility(View.VISIBLE);
            rankRewardIndexTv.setVisibility(View.GONE);
            rewardRankIv.setImageResource(R.drawable.rank_first_index_icon);
        } else if (position == 1) {
            rewardRankIv.setVisibility(View.VISIBLE);
            rankRewardIndexTv.setVisibility(View.GONE);
            rewardRankIv.setImageResource(R.drawable.rank_second_index_icon);
        } else if (position == 2) {
            rewardRankIv.setVisibility(View.VISIBLE);
            rankRewardIndexTv.setVisibility(View.GONE);
            rewardRankIv.setImageResource(R.drawable.rank_third_index_icon);
        } else {
            rewardRankIv.setVisibility(View.GONE);
            rankRewardIndexTv.setVisibility(View.VISIBLE);
            rankRewardIndexTv.setText(String.valueOf(position + 1));
            rankRewardIndexTv.setTextColor(getContextColor(R.color.color_A1A1A1));
        }
    }

    /**
     * Only codes 1 and 3 have their own labels; 0, 2 and any unknown code fall through to the
     * default label.
     */
    private String getRewardTypeDesc(int rewardType) {
        switch (rewardType) {
            case 1:
                return "人民币";
            case 3:
                return "实物";
            default:
                return "米币";
        }
    }

    private int getRankUpDownIcon(int num) {
        if (num > 0) {
            return R.drawable.rank_up_icon;
        } else if (num < 0) {
            return R.drawable.rank_down_icon;
        } else {
            return R.drawable.rank_flat_icon;
        }
    }
}
