/*
 * Feeds a banner carousel from a list of strings. Each page inflates the live-room banner layout,
 * and each string is loaded into that page's bannerDefaultImage view through GlideUtils.loadPic.
 */
package com.dorredor.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.veldelor.grab.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<String> datas) {
        super(datas);
    }

    //创建ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.live_room_banner_custom_layout));
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        GlideUtils.loadPic(holder.imageView, data);
    }

    /**
     * Finds the page's image view once, when the holder is created, so binding a page only has to
     * load the picture.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.bannerDefaultImage);

        }
    }

}
