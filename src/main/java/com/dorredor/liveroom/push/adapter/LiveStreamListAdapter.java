/*
 * Lists available live streams by name in a selectable list and shows a tick image next to each
 * selected entry.
 */
package com.dorredor.liveroom.push.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.LiveStreamModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class LiveStreamListAdapter extends SelectableBaseAdapter<LiveStreamModel> {

    public LiveStreamListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, LiveStreamModel item, int position) {
        if (item == null) {
            return;
        }
        TextView nameTv = holder.obtainView(R.id.stream_name_tv);
        ImageView okIv = holder.obtainView(R.id.ok_iv);
        nameTv.setText(item.name);
        // Both states are set on every bind, so a recycled row never keeps a tick from the stream
        // it showed before.
        okIv.setVisibility(item.isItemSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_live_stream_layout;
    }
}
