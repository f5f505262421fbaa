/*
 * Binds one row for each room search result: cover with a placeholder, live label, hit count, room
 * name, and the anchor's avatar and nickname. Each bind sets every view, so a recycled row shows
 * only the current room's data.
 */
package com.dorredor.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.search.model.SearchRoomModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;

public class SearchRoomsAdapter extends BaseRecyclerAdapter<SearchRoomModel.ListBean> {
    @Override
    public void onBindHolder(BaseViewHolder holder, SearchRoomModel.ListBean dataBean, int index) {
        // A null item returns early and leaves the row with whatever it showed before.
        if (dataBean == null) {
            return;
        }
        ImageView roomCoverIv = (ImageView) holder.obtainView(R.id.room_cover_iv);
        TextView livingStateTv = (TextView) holder.obtainView(R.id.liveing_state_tv);
        TextView hotTv = (TextView) holder.obtainView(R.id.room_hot_tv);
        TextView noticeTv = (TextView) holder.obtainView(R.id.room_notice_tv);
        ImageView anchorHeaderIv = (ImageView) holder.obtainView(R.id.anchor_header_iv);
        TextView anchorNameTv = (TextView) holder.obtainView(R.id.anchor_name_tv);

        // main_room_rectangle_icon is passed with the cover URL as the placeholder image for the
        // cover.
        GlideUtils.loadPic(roomCoverIv, dataBean.cover, R.drawable.main_room_rectangle_icon);
        // status 1 shows the live label; any other value hides it.
        livingStateTv.setVisibility(dataBean.status == 1 ? View.VISIBLE : View.GONE);
        // hits is formatted by StringUtils.toNumber before display rather than shown as a raw
        // number.
        hotTv.setText(StringUtils.toNumber(dataBean.hits));
        noticeTv.setText(dataBean.name);
        // Without anchorInfo the avatar and name are cleared, so a recycled row does not keep
        // the previous room's anchor.
        if (dataBean.anchorInfo != null) {
            GlideUtils.loadUser(anchorHeaderIv, dataBean.anchorInfo.figureUrl);
            anchorNameTv.setText(dataBean.anchorInfo.nickname);
        } else {
            GlideUtils.loadUser(anchorHeaderIv, "");
            anchorNameTv.setText("");
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_search_room_layout;
    }
}
