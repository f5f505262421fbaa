/*
 * Binds recommended rooms in a topic list, choosing one of two layouts for each row from the
 * item's type and sending poster taps to an optional listener. getViewType maps type 3 to
 * SHOW_FIELD_TYPE and every other type to MATCH_LIVE_TYPE, and bindView turns that code into a
 * layout. categoryId, set from outside, controls only whether the room tag shows. A poster tap
 * reports the item and position to the listener, if one is set, and then to the analytics tracker.
 */
package com.dorredor.search.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorredor.R;
import com.dorredor.search.model.RecommendTopicModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TopicRecRoomListAdapter extends BaseRecyclerAdapter<RecommendTopicModel.RoomInfoModel> {
    /**
     * Starts at 0, so the room tag shows until a positive id is set.
     */
    private int categoryId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * View type codes returned by getViewType and matched in bindView.
     */
    public static final int MATCH_LIVE_TYPE = 1;
    public static final int SHOW_FIELD_TYPE = 2;

    /**
     * May stay null; poster taps then reach only the tracker.
     */
    private OnRoomItemClickListener mOnRoomItemClickListener;

    @Override
    public void onBindHolder(BaseViewHolder holder, RecommendTopicModel.RoomInfoModel dataBean, int position) {
        if (dataBean == null) {
            return;
        }
        RelativeLayout posterLayout = (RelativeLayout) holder.obtainView(R.id.poster_layout);
        ImageView roomPosterIv = (ImageView) holder.obtainView(R.id.room_poster_iv);
        ImageView roomTagIv = (ImageView) holder.obtainView(R.id.room_tag_iv);
        ImageView anchorHeaderIv = (ImageView) holder.obtainView(R.id.anchor_header_iv);

        TextView anchorNameTv = (TextView) holder.obtainView(R.id.anchor_name_tv);
        TextView roomAudienceNum = (TextView) holder.obtainView(R.id.room_audience_num);
        TextView roomDescTv = (TextView) holder.obtainView(R.id.room_desc_tv);
        TextView roomOneTopsTv = (TextView) holder.obtainView(R.id.room_one_tops_tv);
        TextView roomTwoTopsTv = (TextView) holder.obtainView(R.id.room_two_tops_tv);
        TextView roomThreeTopsTv = (TextView) holder.obtainView(R.id.room_three_tops_tv);

        // The tag shows when categoryId is 0 or less and hides when it is positive; for example 0
        // shows it and 5 hides it.
        roomTagIv.setVisibility(categoryId <= 0 ? View.VISIBLE : View.GONE);
        GlideUtils.loadPic(roomPosterIv, dataBean.cover);
        // A null or empty nickname falls back to a fixed placeholder text.
        anchorNameTv.setText(TextUtils.isEmpty(dataBean.nickname) ? "未知" : dataBean.nickname);
        // hits is shown as a raw number here, unlike in the room search rows.
        roomAudienceNum.setText(String.valueOf(dataBean.hits));
        // With no figureUrl the avatar is cleared, so a recycled row doesn't keep the previous
        // image.
        if (!TextUtils.isEmpty(dataBean.figureUrl)) {
            GlideUtils.loadCirclePic(anchorHeaderIv, dataBean.figureUrl, 15, 15);
        } else {
            Glide.with(anchorHeaderIv.getContext()).clear(anchorHeaderIv);
            anchorHeaderIv.setImageDrawable(null);
        }
        // A null or empty name falls back to a fixed title text, which is set after the topic
        // labels.
        String roomDesc = TextUtils.isEmpty(dataBean.name) ? "标题" : dataBean.name;
        // Up to three topic labels fill from the left. Each branch sets all three visibilities so
        // a recycled row keeps no old labels. For example, five topics show the first three, and
        // two topics show two and hide the third.
        if (dataBean.topics == null || dataBean.topics.isEmpty()) {
            roomOneTopsTv.setVisibility(View.GONE);
            roomTwoTopsTv.setVisibility(View.GONE);
            roomThreeTopsTv.setVisibility(View.GONE);
        } else {
            if (dataBean.topics.size() == 1) {
                roomOneTopsTv.setVisibility(View.VISIBLE);
                roomTwoTopsTv.setVisibility(View.GONE);
                roomThreeTopsTv.setVisibility(View.GONE);
                roomOneTopsTv.setText(dataBean.topics.get(0));
            } else if (dataBean.topics.size() == 2) {
                roomOneTopsTv.setVisibility(View.VISIBLE);
                roomTwoTopsTv.setVisibility(View.VISIBLE);
                roomThreeTopsTv.setVisibility(View.GONE);
                roomOneTopsTv.setText(dataBean.topics.get(0));
                roomTwoTopsTv.setText(dataBean.topics.get(1));
            } else {
                roomOneTopsTv.setVisibility(View.VISIBLE);
                roomTwoTopsTv.setVisibility(View.VISIBLE);
                roomThreeTopsTv.setVisibility(View.VISIBLE);
                roomOneTopsTv.setText(dataBean.topics.get(0));
                roomTwoTopsTv.setText(dataBean.topics.get(1));
                roomThreeTopsTv.setText(dataBean.topics.get(2));
            }
        }
        roomDescTv.setText(roomDesc);
        // A new listener is set on each bind so it captures this row's item and the position given
        // at bind time.
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRoomItemClickListener != null) {
                    mOnRoomItemClickListener.onItemClick(dataBean, position);
                }
                // Runs after the listener check, so the tap is tracked whether or not a listener
                // is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getViewType(int position) {
        // type is read without a null check, so getItem must return non-null for every position.
        RecommendTopicModel.RoomInfoModel dataBean = getItem(position);
        if (dataBean.type == 3) { //展示流
            return SHOW_FIELD_TYPE;
        } else { //比武
            return MATCH_LIVE_TYPE;
        }
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.mOnRoomItemClickListener = onRoomItemClickListener;
    }

    public interface OnRoomItemClickListener {
        void onItemClick(RecommendTopicModel.RoomInfoModel dataBean, int position);
    }

    @Override
    public int bindView(int viewtype) {
        // Any view type other than SHOW_FIELD_TYPE falls to the default case and gets the s1
        // layout, the same as MATCH_LIVE_TYPE.
        int dataBindId = 0;
        switch (viewtype) {
            case SHOW_FIELD_TYPE:
                dataBindId = R.layout.adapter_item_home_liveroom_s2;
                break;
            case MATCH_LIVE_TYPE:
            default:
                dataBindId = R.layout.adapter_item_home_liveroom_s1;
                break;
        }
        return dataBindId;
    }
}
