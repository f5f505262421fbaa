/*
 * Lists contribution records, one row per ContributeInfoModel, showing its name, the gained amount
 * with a plus sign, and its update time. When the list is empty, it replaces the base empty view's
 * icon and text.
 */
package com.dorredor.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.task.model.ContributeInfoModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/**
 * 类描述：贡献明细
 */
public class ContributeListAdapter extends BaseRecyclerAdapter<ContributeInfoModel> {

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_contribute_info_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ContributeInfoModel model, int position) {
        // Null models leave the recycled row as it was.
        if (model == null){
            return;
        }

        TextView titleTv = holder.obtainView(R.id.title_tv);
        TextView countTv = holder.obtainView(R.id.conut_tv);
        TextView timeTv = holder.obtainView(R.id.time_tv);

        titleTv.setText(model.name);
        // %s prints whatever contribute holds, so 15 shows as +15.
        countTv.setText(String.format("+%s",model.contribute));
        // updateTime is formatted by DateUtils into a full date and a time to the second.
        timeTv.setText(DateUtils.getFormatDate(model.updateTime,"yyyy/MM/dd HH:mm:ss"));
    }

    /**
     * 设置空数据
     */
    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        // Base setup runs first; the icon is then forced visible and, along with the text,
        // replaced for this list.
        super.setInfoOnEmptyView(emptyView);

        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        ImageView emptyIv = emptyView.findViewById(R.id.empty_iv);
        emptyIv.setVisibility(View.VISIBLE);
        emptyIv.setImageResource(R.drawable.contribute_info_empty_icon);
        emptyTv.setText(R.string.contribute_info_empty_txt);
    }
}
