/*
 * Binds HomeLiveEntity.DataBean items into the match live grid, using one item layout for every
 * view type. For each item, onBindHolder loads the anchor's avatar with a 2-width border and sets
 * the anchor's name. It shows a living-state animation only when status is 1. It also builds a
 * centered, two-color "关注 " plus fan-count label.
 */
package com.dorredor.flutter;

import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 赛事直播列表
 */
class MatchLivesListAdapter extends BaseRecyclerAdapter<HomeLiveEntity.DataBean> {

    @Override
    public int bindView(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.adapter_item_match_live_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder viewHolder, HomeLiveEntity.DataBean data, int position) {
        ImageView userPhotoIv = viewHolder.obtainView(R.id.user_photo_iv);
        SVGAImageView svgaImageView = viewHolder.obtainView(R.id.liveing_state_tv);
        TextView nickNameTv = viewHolder.obtainView(cn.talrolor.justmi.R.id.nick_name_tv);
        TextView fansCountTv = viewHolder.obtainView(cn.talrolor.justmi.R.id.fans_count_tv);

        GlideUtils.loadUserBoderWidth(userPhotoIv, data.anchorHead, getContextColor(R.color.col_key_01),2);
        nickNameTv.setText(data.anchorName);
        // The animation is loaded into every row, but it is only visible when status equals 1. Any
        // other status hides it.
        AccountManager.getInstance().loadAnchorLivingImage(svgaImageView);
        svgaImageView.setVisibility(data.status == 1?View.VISIBLE:View.GONE);
        // The builder starts from an empty string. Each append is colored separately, so fansNum
        // 25 gives "关注 25" with the label in one color and the number in another, centered.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);
        builder.append("关注 ").setForegroundColor(getContextColor(R.color.col_auxiliary_05));
        builder.append(String.valueOf(data.fansNum)).setForegroundColor(getContextColor(R.color.col_key_02));
        fansCountTv.setText(builder.create());
    }
}
