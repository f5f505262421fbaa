/*
 * Shows server-provided cover images: each ListBean's url is loaded into the row's image view
 * through GlideUtils, and every row uses the same layout.
 */
package com.dorredor.liveroom.push.adapter;

import android.widget.ImageView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.PushServerCoverModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class PushServerCoversAdapter extends BaseRecyclerAdapter<PushServerCoverModel.ListBean> {
    @Override
    public void onBindHolder(BaseViewHolder holder, PushServerCoverModel.ListBean entity, int listPosition) {
        // A null entry returns before the image view is touched.
        if (entity == null) return;

        ImageView imageView = holder.obtainView(R.id.image_iv);
        GlideUtils.loadPic(imageView, entity.url);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_server_cover_layout;
    }
}
