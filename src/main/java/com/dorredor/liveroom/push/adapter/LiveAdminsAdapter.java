/*
 * Lists a streamer's room administrators with avatar and nickname. Each row's delete text is
 * exposed as a child click, and the call-to-action button on the empty view is hidden.
 */
package com.dorredor.liveroom.push.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talrolor.justmi.R;

import com.dorredor.liveroom.push.model.LiveAdminModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 主播-管理员
 */
public class LiveAdminsAdapter extends BaseRecyclerAdapter<LiveAdminModel> {

    @Override
    public void onBindHolder(BaseViewHolder holder, LiveAdminModel item, int position) {
        if (item == null) {
            return;
        }
        // These two ids come from the imported R class, while the others use com.dorredor.R, so
        // changes to the layout or its module mean checking both.
        ImageView figureIv = holder.obtainView(R.id.figure_iv);
        TextView nickNameTv = holder.obtainView(R.id.nick_name_tv);
        TextView deleteTv = holder.obtainView(com.dorredor.R.id.delete_tv);

        GlideUtils.loadUser(figureIv, item.figureUrl);
        nickNameTv.setText(item.nickname);
        // Registers deleteTv with the holder so that taps on it are reported as child clicks of
        // this row.
        holder.bindChildClick(deleteTv);
    }


    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = emptyView.findViewById(com.dorredor.R.id.empty_tv);
        TextView emptyGotoTv = emptyView.findViewById(com.dorredor.R.id.empty_goto_tv);
        ImageView emptyIv = emptyView.findViewById(com.dorredor.R.id.empty_iv);

        emptyGotoTv.setVisibility(View.GONE);
    }

    @Override
    public int bindView(int viewType) {
        return com.dorredor.R.layout.adapter_item_live_admin_layout;
    }
}
