/*
 * Binds one subscribed anchor per row: avatar, a live label shown only when isLiveing is 1,
 * nickname, and level. The enter button is registered as a child click, so taps are reported
 * through the base adapter rather than through a listener set here.
 */
package com.dorredor.race.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.race.model.RaceListItemModel;
import com.dorredor.views.AnchorLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * Description： 预约过的主播列表
 */
public class SubscribedAnchorsAdapter extends BaseRecyclerAdapter<RaceListItemModel.GamesBean.AppointmentBean.AnchorBean> {
    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_subscribed_anchor_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RaceListItemModel.GamesBean.AppointmentBean.AnchorBean dataBean, int position) {
        // A null entry returns before any view is touched.
        if(dataBean == null)
            return;
        ImageView userPhotoIv = (ImageView) holder.obtainView(R.id.user_photo_iv);
        TextView livingStateTv = (TextView) holder.obtainView(R.id.liveing_state_tv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);
        AnchorLevelView anchorLevelView = (AnchorLevelView) holder.obtainView(R.id.anchor_level_view);
        TextView enterTv = (TextView) holder.obtainView(R.id.enter_tv);
        GlideUtils.loadUser(userPhotoIv,dataBean.figureUrl);
        // Any isLiveing value other than 1 hides the label, so a recycled row cannot keep a stale
        // live state.
        livingStateTv.setVisibility(dataBean.isLiveing==1?View.VISIBLE:View.GONE);
        userNameTv.setText(dataBean.nickname);
        anchorLevelView.setData(dataBean.level);
        holder.bindChildClick(enterTv);
    }
}
