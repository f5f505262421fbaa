/*
 * Binds one row of the user ranking list from a UserRankModel. The account uid is read once in the
 * constructor and compared with each row's userId to hide the follow button on the user's own row.
 * setGiftId picks one of three modes: -1 (the default) shows the anchor level, the live indicator
 * and the follow button; -2 shows the user level with the send_jinbi text; any other value shows
 * the user level with the get_jinbi text. The follow button is registered as a child click target
 * on every bind, so the host's child-click listener handles follow taps.
 */
package com.dorredor.rank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.rank.model.UserRankModel;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class RankListUserItemAdapter extends BaseRecyclerAdapter<UserRankModel> {
    private int vipWidth, vipHeight;
    /**
     * Read once in the constructor, so rows are compared against the account that was current when
     * the adapter was created.
     */
    private String uid = "";
    /**
     * Mode selector; -1 is the default and is the only mode that can show the follow button and
     * the live indicator.
     */
    private int giftId = -1;

    public RankListUserItemAdapter() {
        uid = AccountManager.getInstance().getUid();
    }

    /**
     * Must be called before rows bind, because onBindHolder branches on it every time.
     */
    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_user_rank_lits_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, UserRankModel model, int position) {
        if (model == null) return;
        vipWidth = (int) getContext().getResources().getDimension(R.dimen.vip_small_width);
        vipHeight = (int) getContext().getResources().getDimension(R.dimen.vip_small_height);
        ImageView headerImg = holder.obtainView(R.id.user_photo_iv);
        SVGAImageView liveingStateTv = holder.obtainView(R.id.liveing_state_tv);
        TextView userNameTv = holder.obtainView(R.id.user_name_tv);
        TextView rewardRankTv = holder.obtainView(R.id.award_tv);
        TextView focusTv = holder.obtainView(R.id.focus_tv);
        TextView rankRewardIndexTv = holder.obtainView(R.id.rank_index_tv);
        ImageView rewardRankIv = holder.obtainView(R.id.rank_index_iv);
        ImageView awardImg = holder.obtainView(R.id.rank_award_iv);
        ImageView vipFrameImg = holder.obtainView(R.id.vip_frame_iv);
        ImageView rankStatusImg = holder.obtainView(R.id.rank_up_down_iv);
        ImageView vipImg = holder.obtainView(R.id.vip_iv);
        AnchorLevelView anchorLevelView = holder.obtainView(cn.talrolor.justmi.R.id.anchorLevelView);
        UserLevelView userLevelView = holder.obtainView(cn.talrolor.justmi.R.id.userLevelView);

        // Noble level drives the badge, and a positive level also starts the frame image load; the
        // frame's visibility is decided later, after the mode branch.
        vipImg.setVisibility(model.nobleLevel > 0 ? View.VISIBLE : View.GONE);
        if (model.nobleLevel > 0)
            GlideUtils.loadPicNotDef(vipFrameImg, NobleConfigManager.getInstance().getNobleFrameUrl(model.nobleLevel));
        GlideUtils.loadPicOveride(vipImg, LevelConfigManager.getInstance().getVipLevelPrefix(model.nobleLevel), vipWidth, vipHeight);

        // The live animation is loaded into every row; whether it is shown is decided per mode
        // below.
        AccountManager.getInstance().loadAnchorLivingImage(liveingStateTv);
        // userId is turned into text and compared with uid; TextUtils.equals treats two nulls as
        // equal and one null as unequal.
        if (TextUtils.equals(uid, String.valueOf(model.userId))) {
            focusTv.setVisibility(View.GONE);
        } else {
            focusTv.setVisibility(View.VISIBLE);
        }
        // The -2 branch and the default branch hide focusTv after the uid check above, so the
        // follow button only ever appears in -1 mode on other users' rows.
        if (giftId == -1) {
            userLevelView.setVisibility(View.GONE);
            anchorLevelView.setVisibility(model.level > 0 ? View.VISIBLE : View.GONE);
            anchorLevelView.setData(model.level);
            liveingStateTv.setVisibility(model.liveStatus == 1 ? View.VISIBLE : View.GONE);
            // The empty string fills the format's first argument, and coin fills the second.
            rewardRankTv.setText(getContextString(R.string.get_jinbi_format_txt, "", model.coin));
        } else if (giftId == -2) {
            liveingStateTv.setVisibility(View.GONE);
            anchorLevelView.setVisibility(View.GONE);
            userLevelView.setVisibility(model.level > 0 ? View.VISIBLE : View.GONE);
            userLevelView.setData(model.level);
            rewardRankTv.setText(getContextString(R.string.send_jinbi_format_txt, "", model.coin));
            focusTv.setVisibility(View.GONE);
        } else {
            liveingStateTv.setVisibility(View.GONE);
            anchorLevelView.setVisibility(View.GONE);
            userLevelView.setVisibility(model.level > 0 ? View.VISIBLE : View.GONE);
            userLevelView.setData(model.level);
            rewardRankTv.setText(getContextString(R.string.get_jinbi_format_txt, "", model.coin));
            focusTv.setVisibility(View.GONE);
        }
        rankStatusImg.setImageResource(getRankUpDownIcon(model.num));
        // The frame is shown only when all three hold: a positive nobleLevel, redirect not equal
        // to 1, and a mode other than -1. For example, nobleLevel 2 with redirect 0 is visible at
        // giftId -2 but invisible at giftId -1.
        vipFrameImg.setVisibility(model.nobleLevel > 0 && model.redirect != 1&&giftId!=-1 ? View.VISIBLE : View.INVISIBLE);
        userNameTv.setText(model.userName);

        // isFollow 1 shows the focused text on radius_15_ececec_bg; any other value shows the
        // add-follow text on radius_15_ffd900_bg.
        focusTv.setText(model.isFollow == 1 ? getContextString(R.string.focused_txt) : "+ 关注");
        focusTv.setBackgroundResource(model.isFollow == 1 ? R.drawable.radius_15_ececec_bg : R.drawable.radius_15_ffd900_bg);
        // Reset before the position branch; each branch sets both index views explicitly.
        rankRewardIndexTv.setVisibility(View.VISIBLE);
        GlideUtils.loadUser(headerImg, model.head);
        // Positions 0 to 2 get medal drawables, and later positions show position + 1 in the text
        // view, so position 5 shows "6".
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
        // Rebinding on every bind lets taps on focusTv reach the adapter's child-click listener
        // for this row; the listener itself is not set here.
        holder.bindChildClick(focusTv);
    }

    /**
     * Only the sign of num matters: positive shows the up icon, negative the down icon, and zero
     * the flat icon.
     */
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
