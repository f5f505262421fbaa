package com.dorredor.cameraedit;

import android.view.View;
import android.widget.ImageView;

import com.dorredor.R;
import com.dorredor.cameraedit.mode.CoverResourcesModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * Image tags of the photo editors: each row shows the tag's picture, which a tap adds to the
 * cover.
 */
public class CoverImageTagsAdapter extends BaseRecyclerAdapter<CoverResourcesModel.ImageImagesBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_tags_item_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CoverResourcesModel.ImageImagesBean bean, int position) {
        ImageView imageView = holder.obtainView(R.id.tags_imgview);
        imageView.setVisibility(View.VISIBLE);
        holder.obtainView(R.id.tags_text).setVisibility(View.GONE);
        GlideUtils.loadPic(imageView, bean.imgUrl);
    }
}
