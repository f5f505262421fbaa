/*
 * Binds each ban-duration option as a single text row showing its content; null items are skipped.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.BannedTimeLongModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class SelectTimeLongsAdapter extends BaseRecyclerAdapter<BannedTimeLongModel> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_select_time_long_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, BannedTimeLongModel data, int position) {
        if (null==data){
            return;
        }
        TextView timeLongTv=holder.obtainView(R.id.time_long_tv);
        timeLongTv.setText(data.content);
    }

}
