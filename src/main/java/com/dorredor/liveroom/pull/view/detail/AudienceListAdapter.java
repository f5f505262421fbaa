/*
 * Adapter for the room's header ranking list. Each row loads the entry's figure image through
 * GlideUtils and shows its coin value formatted by StringUtils.toNumber. The number badge gets a
 * background chosen by row position.
 */
package com.dorredor.liveroom.pull.view.detail;

import android.widget.ImageView;
import android.widget.TextView;

import cn.talrolor.justmi.R;

import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;

/**
 * 直播间头部榜的数据
 */
public class AudienceListAdapter extends BaseRecyclerAdapter<ContributeRankModel.BillBoardsBean> {

    @Override
    public int bindView(int viewtype) {
        // Every view type uses the same item layout.
        return com.dorredor.R.layout.adapter_audience_header_item_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ContributeRankModel.BillBoardsBean listBean, int position) {
        // A null entry leaves the recycled row showing whatever it was bound to before.
        if (listBean == null) {
            return;
        }

        // figure_iv is looked up through the imported R and num_tv through com.dorredor.R, and
        // both must exist in the inflated layout.
        ImageView headerIv = (ImageView) holder.obtainView(R.id.figure_iv);
        TextView emperTv = (TextView) holder.obtainView(com.dorredor.R.id.num_tv);
        GlideUtils.loadUser(headerIv, listBean.figureUrl);
        emperTv.setText(StringUtils.toNumber(listBean.coin));

        emperTv.setBackground(getContextDrawable(getNumBg(position)));

    }

    private int getNumBg(int position) {
        if (position == 0) {
            return com.dorredor.R.drawable.radius_5_ffaf00_bg;
        } else if (position == 1) {
            return com.dorredor.R.drawable.radius_5_93abc2_bg;
        } else if (position == 2) {
            return com.dorredor.R.drawable.radius_5_cfa279_bg;
        }
        // Positions 0, 1 and 2 get distinct backgrounds; position 3 and later reuse the position-0
        // background.
        return com.dorredor.R.drawable.radius_5_ffaf00_bg;
    }
}
