/*
 * Fills each row of a recycler list with one ranked anchor's avatar, live-status animation,
 * nickname and category name, all from a single layout; the avatar goes through the user-image
 * loader and the animation through AccountManager.
 */
package com.dorredor.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.home.mode.HomeRankAnchorModel;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 首页推荐
 */
public class HomeRankAnchorsAdapter extends BaseRecyclerAdapter<HomeRankAnchorModel> {


    @Override
    public void onBindHolder(BaseViewHolder holder, HomeRankAnchorModel homeRankAnchorModel, int position) {
        if (homeRankAnchorModel == null) {
            return;
        }
        ImageView anchorHeaderIv = (ImageView) holder.obtainView(R.id.anchor_header_iv);
        SVGAImageView anchorLiveStatusIv = (SVGAImageView) holder.obtainView(R.id.anchor_live_status_iv);
        TextView anchorNameTv = (TextView) holder.obtainView(R.id.anchor_name_tv);
        TextView categoryNameTv = (TextView) holder.obtainView(R.id.category_name_tv);
        GlideUtils.loadUser(anchorHeaderIv, homeRankAnchorModel.figureUrl);
        // The animation is loaded into every row, then shown only when status is 1 and set
        // INVISIBLE otherwise, so the row keeps its space either way.
        AccountManager.getInstance().loadAnchorLivingImage(anchorLiveStatusIv);
        // 主播直播状态
        anchorLiveStatusIv.setVisibility(homeRankAnchorModel.status == 1 ? View.VISIBLE : View.INVISIBLE);
        // 主播名称
        anchorNameTv.setText(homeRankAnchorModel.nickname);
        // 主播分类名称
        categoryNameTv.setText(homeRankAnchorModel.liveCategoryName);

    }

    @Override
    public int bindView(int i) {
        // Every view type maps to this one layout.
        return R.layout.adapter_item_home_rank_anchor_layout;
    }
}
