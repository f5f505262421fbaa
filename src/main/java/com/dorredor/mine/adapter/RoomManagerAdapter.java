/*
 * Lists room managers, each row showing an avatar, a nickname, a lately-live line and two action
 * buttons. The exit and forbid-setting buttons are registered with the holder's child-click
 * binding on each bind. When the list is empty, the empty view gets its own icon and message, and
 * its go-to button is hidden but wired to an optional OnEmptyClickListener.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RoomManagerModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 房管管理列表
 */
public class RoomManagerAdapter extends BaseRecyclerAdapter<RoomManagerModel> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_room_item_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RoomManagerModel data, int position) {
        if (null==data){
            return;
        }
        ImageView userPhotoIv=holder.obtainView(R.id.user_photo_iv);
        TextView nickNameTv=holder.obtainView(R.id.nick_name);
        TextView recentlyLiveTimeTv=holder.obtainView(R.id.recently_live_time);
        TextView exitTv=holder.obtainView(R.id.exit);
        TextView forbidSettingTv=holder.obtainView(R.id.forbid_setting);
        GlideUtils.loadUser(userPhotoIv,data.figureUrl);
        nickNameTv.setText(data.nickname);
        recentlyLiveTimeTv.setText(getContextString(R.string.lately_live_format_txt,"",DateUtils.getFormatDate(DateUtils.millis(),"yyyy-MM-dd HH:mm")));
        // The buttons are registered again on every bind, because recycled holders are bound again
        // for other positions.
        holder.bindChildClick(exitTv);
        holder.bindChildClick(forbidSettingTv);
    }

    public interface OnEmptyClickListener {
        void onClick();
    }


    /**
     * This stays null unless setOnClickListener is called, and the click handler checks it before
     * calling it.
     */
    private OnEmptyClickListener mOnClickListener;

    public void setOnClickListener(OnEmptyClickListener listener) {
        mOnClickListener = listener;
    }



    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        // The base setup runs before the icon, the text and the button are overridden.
        super.setInfoOnEmptyView(emptyView);
        TextView tv = emptyView.findViewById(R.id.empty_tv);
        TextView gotoBt=emptyView.findViewById(R.id.empty_goto_tv);
        ImageView emptyImage=emptyView.findViewById(R.id.empty_iv);
        emptyImage.setVisibility(View.VISIBLE);
        gotoBt.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.no_data_empty_icon);
        tv.setText(R.string.room_manager_empty_txt);
        // Analytics tracking runs after the optional callback, whether or not a callback is set.
        gotoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener!=null){
                    mOnClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
