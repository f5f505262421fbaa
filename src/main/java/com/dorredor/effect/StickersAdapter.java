/*
 * Renders sticker choices as a selectable list of ComposerNode items. Each row shows an icon, a
 * name, a selection ring with a cancel label, and a download marker when isDownload is false.
 * Views are fetched from the holder on each bind rather than through the annotated fields.
 */
package com.dorredor.effect;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorredor.R;
import com.bumptech.glide.Glide;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.views.CircleProgressBar;

public class StickersAdapter extends SelectableBaseAdapter<ComposerNode> {

    @BindView(R.id.item_iv)
    ImageView mItemIv;
    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.download_iv)
    ImageView mDownloadIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;

    public StickersAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_stream_stickers_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ComposerNode node, int position) {
        // A null node leaves the row as it was last bound.
        if (node == null) {
            return;
        }
            ImageView mItemIv = (ImageView) holder.obtainView(R.id.item_iv);
            TextView mCancleTv = (TextView) holder.obtainView(R.id.cancle_tv);
            ImageView mDownloadIv = (ImageView) holder.obtainView( R.id.download_iv);
            FrameLayout progressBar_layout = (FrameLayout) holder.obtainView(R.id.progressBar_layout);
            CircleProgressBar progressBar = (CircleProgressBar) holder.obtainView( R.id.progressBar);
            TextView name_tv = (TextView) holder.obtainView(R.id.name_tv);
            // Clearing Glide first stops an earlier load for this recycled view from replacing the
            // local drawable when it finishes.
            if(TextUtils.isEmpty(node.icon)){
                Glide.with(mItemIv.getContext()).clear(mItemIv);
                mItemIv.setImageResource(node.iconDrawable);
            }else {
                // Using the current drawable as the placeholder avoids a blank flash while the new
                // icon loads; a failed load shows the default header image.
                Glide.with(mItemIv.getContext())
                        .load(node.icon)
                        .placeholder(mItemIv.getDrawable())
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .circleCrop()
                        .thumbnail(0.2f)
                        .error(R.drawable.default_user_header)
                        .into(mItemIv);
            }

            name_tv.setText(node.name);
            // All three selection cues follow isItemSelected, and a background of 0 removes the
            // ring.
            mItemIv.setBackgroundResource(node.isItemSelected() ? R.drawable.shape_stroke_circle_ffd900 : 0);
            name_tv.setTextColor(getContextColor(node.isItemSelected() ? R.color.col_key_01 : R.color.color_B4B4B4));
            mCancleTv.setVisibility(node.isItemSelected() ? View.VISIBLE : View.GONE);
            mDownloadIv.setVisibility(node.isDownload ? View.GONE : View.VISIBLE);

    }
}
