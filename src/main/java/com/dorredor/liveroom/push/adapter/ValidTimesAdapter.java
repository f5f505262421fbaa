/*
 * Fills each row of a time-option list with the text of a ValidTimeModel. There is a single layout
 * and no click or selection handling here.
 */
package com.dorredor.liveroom.push.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.ValidTimeModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class ValidTimesAdapter extends BaseRecyclerAdapter<ValidTimeModel> {
    @Override
    public void onBindHolder(BaseViewHolder holder, ValidTimeModel entity, int position) {
        // A null entry leaves the row's text as it was.
        if (entity == null) return;

        TextView contentTv = holder.obtainView(R.id.time_tv);

        contentTv.setText(entity.content);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_valid_time_layout;
    }
}
