/*
 * Binds followed-anchor rows with an avatar, a live-state animation, the nickname, an optional VIP
 * badge, an optional anchor level, a verification mark, a fan count and a follow button. Each
 * optional element is hidden when its source is null or false. Where an element is shown, its data
 * is applied under the same condition. Taps on the follow button are reported through child
 * clicks.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.MyFollowModel;
import com.dorredor.views.AnchorLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class MyFollowsAdapter extends BaseRecyclerAdapter<MyFollowModel.ListBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, MyFollowModel.ListBean model, int position) {
        if (model == null) {
            return;
        }

        ImageView photoIv = (ImageView) holder.obtainView(R.id.user_photo_iv);
        SVGAImageView livinIv = (SVGAImageView) holder.obtainView(R.id.liveing_state_tv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);
        TextView fansCountTv = (TextView) holder.obtainView(cn.talrolor.justmi.R.id.fans_count_tv);
        TextView focusTv = (TextView) holder.obtainView(R.id.focus_tv);
        ImageView vipFrameIv = (ImageView) holder.obtainView(R.id.vip_frame_iv);
        ImageView nobilityIv = (ImageView) holder.obtainView(R.id.nobility_iv);
        AnchorLevelView anchorLevelView = (AnchorLevelView) holder.obtainView(R.id.anchor_level_view);
        ImageView anchorVAuthIv = (ImageView) holder.obtainView(R.id.anchor_v_auth_iv);

        GlideUtils.loadUser(photoIv, model.figureUrl);
        livinIv.setVisibility(model.liveStatus == 1 ? View.VISIBLE : View.GONE);
        // The animation loads only for rows made visible above, which means liveStatus is 1.
        if (livinIv.getVisibility() == View.VISIBLE) {
            AccountManager.getInstance().loadAnchorLivingImage(livinIv);
        }
        userNameTv.setText(model.nickname);
        // A null vip hides the badge. Otherwise the badge image comes from LevelConfigManager's
        // prefix for vip.level, loaded through GlideUtils.
        nobilityIv.setVisibility(model.vip != null ? View.VISIBLE : View.GONE);
        if (model.vip != null) {
            GlideUtils.loadPic(nobilityIv, LevelConfigManager.getInstance().getVipLevelPrefix(model.vip.level));
        }
        // The view is visible only when both level and level.anchorLevel are non-null, and setData
        // below uses the same test so it never touches a null.
        anchorLevelView.setVisibility(model.level != null && model.level.anchorLevel != null ? View.VISIBLE : View.GONE);
        if (model.level != null && model.level.anchorLevel != null) {
            anchorLevelView.setData(model.level.anchorLevel.level);
        }
        // vauth is a boolean: true shows the verification icon and false removes it from the
        // layout.
        anchorVAuthIv.setVisibility(model.vauth ? View.VISIBLE : View.GONE);
        fansCountTv.setText(String.format("UID：%d", model.id));
        fansCountTv.setText(getContextString(R.string.liver_fans_count_format_txt, model.fansNum));
        focusTv.setText(model.followStatus == 0 ? "+ 关注" : getContextString(R.string.focused_txt));
        // The same rule as the label: 0 gets the highlighted background and any other value gets
        // grey.
        focusTv.setBackgroundResource(model.followStatus == 0 ? R.drawable.radius_15_ffd900_bg : R.drawable.radius_15_ececec_bg);

        holder.bindChildClick(focusTv);
    }


    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_my_follow_item_layout;
    }



}
