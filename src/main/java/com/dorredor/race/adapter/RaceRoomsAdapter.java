/*
 * Lists the live rooms of a race in one of two layouts: rooms whose screenMode is "vertical" use
 * the s2 layout, and all others use s1. Each bind fills in the cover, anchor name, hit count and
 * notice, falling back to fixed text when the name or notice is empty. A tap on the poster area
 * reports the room and its position to the OnRoomItemClickListener.
 */
package com.dorredor.race.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.race.model.RaceDetailModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 赛事直播间 的列表 Adapter
 */
public class RaceRoomsAdapter extends BaseRecyclerAdapter<RaceDetailModel.RoomsBean> {
    /**
     * 定义两种 item 样式
     * <p>1.横版</p>
     * <p>2.竖版</p>
     */
    public static final int MATCH_LIVE_TYPE = 1;
    /**
     * Returned by getViewType for vertical rooms and mapped by bindView to the s2 layout.
     */
    public static final int SHOW_FIELD_TYPE = 2;
    private OnRoomItemClickListener mOnRoomItemClickListener;
    /**
     * Any view type other than SHOW_FIELD_TYPE, including MATCH_LIVE_TYPE, gets the s1 layout.
     */
    @Override
    public int bindView(int viewtype) {

        if (viewtype == SHOW_FIELD_TYPE) {
            return R.layout.adapter_item_home_liveroom_s2;
        } else {
            return R.layout.adapter_item_home_liveroom_s1;
        }

    }

    @Override
    public void onBindHolder(BaseViewHolder holder, final RaceDetailModel.RoomsBean dataBean, final int index) {
        if (dataBean == null) return;
        RelativeLayout layout = (RelativeLayout) holder.obtainView(R.id.poster_layout);
        ImageView roomPosterIv = (ImageView) holder.obtainView(R.id.room_poster_iv);
        ImageView roomTagIv = (ImageView) holder.obtainView(R.id.room_tag_iv);
        ImageView anchorHeaderIv = (ImageView) holder.obtainView(R.id.anchor_header_iv);
        TextView anchorNameTv = (TextView) holder.obtainView(R.id.anchor_name_tv);
        TextView roomAudienceNum = (TextView) holder.obtainView(R.id.room_audience_num);
        TextView roomDescTv = (TextView) holder.obtainView(R.id.room_desc_tv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        GlideUtils.loadPic(roomPosterIv, dataBean.cover);
        anchorNameTv.setText(TextUtils.isEmpty(dataBean.name) ? "小欣儿" : dataBean.name);
        // hits is shown as a plain number, so 1200 appears as "1200".
        roomAudienceNum.setText(String.valueOf(dataBean.hits));
        GlideUtils.loadCirclePic(anchorHeaderIv, "http://att.bbs.duowan.com/forum/201812/08/121457zqaq2ohk5eoziax2.jpg", 15, 15);
        roomDescTv.setText(TextUtils.isEmpty(dataBean.notice) ? "#国安VS天津 那些年，智障人给狗狗们穿过的奇装异服网友在沈阳某菜市场偶遇" : dataBean.notice);
        // A new listener is created on each bind and captures this bean and index. A tap therefore
        // reports the room bound at that moment, with its bind-time position.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRoomItemClickListener != null)
                    mOnRoomItemClickListener.onItemClick(dataBean, index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * TextUtils.equals accepts a null screenMode, which yields MATCH_LIVE_TYPE like any value
     * other than "vertical".
     */
    @Override
    public int getViewType(int position) {
        return TextUtils.equals(getItem(position).screenMode, "vertical") ? SHOW_FIELD_TYPE : MATCH_LIVE_TYPE;
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        mOnRoomItemClickListener = onRoomItemClickListener;
    }

    /**
     * Receives the tapped room and its bind-time position.
     */
    public interface OnRoomItemClickListener {
        void onItemClick(RaceDetailModel.RoomsBean roomInfo, int position);
    }
}
