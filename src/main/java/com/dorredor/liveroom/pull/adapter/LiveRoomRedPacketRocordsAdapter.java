/*
 * Binds red-packet grab records to rows showing avatar, name, level, amount and a best-luck tag.
 * When the list is empty, the shared empty view gets its own icon and text.
 */
package com.dorredor.liveroom.pull.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.LiveRoomRedPacketRecordModel;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class LiveRoomRedPacketRocordsAdapter extends BaseRecyclerAdapter<LiveRoomRedPacketRecordModel.RedPacketGrabRecordDTOsBean> {
    @Override
    public void onBindHolder(BaseViewHolder holder, LiveRoomRedPacketRecordModel.RedPacketGrabRecordDTOsBean data, int position) {
        // A null record leaves the recycled row showing its previous data.
        if (data == null) return;
        ImageView userPhotoIv = (ImageView) holder.obtainView(R.id.user_photo_iv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);
        UserLevelView userLevelView = (UserLevelView) holder.obtainView(R.id.user_level_tv);
        TextView userAgeTv = (TextView) holder.obtainView(R.id.user_age_tv);
        TextView moneyTv = (TextView) holder.obtainView(R.id.money_tv);
        TextView bestTv = (TextView) holder.obtainView(R.id.best_tv);

        GlideUtils.loadUser(userPhotoIv, data.figureUrl);
        userNameTv.setText(data.uname);
        userLevelView.setData(data.userLevel);
        // The amount is shown with the yuan suffix, e.g. rmb 1.5 gives "1.5元".
        moneyTv.setText(String.format("%s元", data.rmb));
        // The tag is hidden explicitly when theBest is false, since the row view may be reused
        // from a best record.
        bestTv.setVisibility(data.theBest ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        // The base setup runs first, so the icon, text and hidden button set here win over its
        // defaults.
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        TextView emptyGotoTv = (TextView) emptyView.findViewById(R.id.empty_goto_tv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);
        emptyGotoTv.setVisibility(View.GONE);
        emptyIv.setImageResource(R.drawable.no_data_empty_icon);
        emptyTv.setText("暂无人领取");
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_red_packet_record_layout;
    }
}
