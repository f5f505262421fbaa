/*
 * Binds fan rows with an avatar, a live-state animation when liveStatus is 1, the nickname, an
 * optional user level and a follow button. The follow button's label and background switch on
 * followStatus. The follow button goes to the owning screen through child clicks. The empty state
 * gets its own icon and message.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.MyFansModel;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class MyFansAdapter extends BaseRecyclerAdapter<MyFansModel.ListBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, MyFansModel.ListBean model, int position) {
        if (model == null) {
            return;
        }

        ImageView photoIv = (ImageView) holder.obtainView(R.id.user_photo_iv);
        SVGAImageView livinIv = (SVGAImageView) holder.obtainView(R.id.liveing_state_tv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);


        ImageView nobilityIv = (ImageView) holder.obtainView(R.id.nobility_grade_iv);
        UserLevelView userLevelView = (UserLevelView) holder.obtainView(R.id.user_level_view);
        TextView focusTv = (TextView) holder.obtainView(R.id.focus_tv);
        ImageView vipFrameIv = (ImageView) holder.obtainView(R.id.vip_frame_iv);

        GlideUtils.loadUser(photoIv, model.figureUrl);
        livinIv.setVisibility(model.liveStatus == 1 ? View.VISIBLE : View.GONE);
        // Reads back the visibility just set, so the animation is loaded only for rows that are
        // live.
        if (livinIv.getVisibility() == View.VISIBLE) {
            AccountManager.getInstance().loadAnchorLivingImage(livinIv);
        }
        userNameTv.setText(model.nickname);

        // Both level and level.userLevel may be null, and either hides the level view.
        if (model.level != null && model.level.userLevel != null) {
            userLevelView.setData(model.level.userLevel.level);
            // setData runs before the visibility check, so a level of 0 is still passed to the
            // view but ends up GONE.
            userLevelView.setVisibility(model.level.userLevel.level == 0 ? View.GONE : View.VISIBLE);
        } else {
            userLevelView.setVisibility(View.GONE);
        }


        // followStatus 0 alone means not followed and gets the highlighted style and the literal
        // follow label. Any other value shows focused_txt on grey.
        focusTv.setText(model.followStatus == 0 ? "+ 关注" : getContextString(R.string.focused_txt));
        focusTv.setBackgroundResource(model.followStatus == 0 ? R.drawable.radius_15_ffd900_bg : R.drawable.radius_15_ececec_bg);

        // Registered on every bind so recycled holders keep reporting taps on the follow button.
        holder.bindChildClick(focusTv);
    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);
        emptyIv.setVisibility(View.VISIBLE);
        emptyIv.setImageResource(R.drawable.user_rank_empty_icon);
        emptyTv.setText(R.string.no_fans_other_user_txt);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_my_fans_item_layout;
    }


}
