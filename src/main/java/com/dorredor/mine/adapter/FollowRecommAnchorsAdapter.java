/*
 * Binds each recommended-anchor row with an avatar, a live-state animation, the nickname, the
 * category and a follow button. The follow button's label and background depend on followStatus.
 * The button is registered for child clicks, so the screen that owns the adapter handles follow
 * taps. Nothing here changes followStatus.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talrolor.justmi.R;

import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.MyFollowModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class FollowRecommAnchorsAdapter extends BaseRecyclerAdapter<MyFollowModel.ListBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, MyFollowModel.ListBean model, int position) {

        ImageView figureIv = (ImageView) holder.obtainView(R.id.figure_iv);
        TextView nameTv = (TextView) holder.obtainView(com.dorredor.R.id.name_tv);
        TextView categoryTv = (TextView) holder.obtainView(com.dorredor.R.id.category_tv);
        TextView focusTv = (TextView) holder.obtainView(com.dorredor.R.id.focus_tv);
        SVGAImageView livingStateTv = (SVGAImageView) holder.obtainView(com.dorredor.R.id.liveing_state_tv);

        //  图像
        GlideUtils.loadUser(figureIv, model.figureUrl);
        //  直播状态

        livingStateTv.setVisibility(model.liveStatus == 1 ? View.VISIBLE : View.GONE);
        // Checks the visibility that was just set instead of testing liveStatus again. The
        // animation is requested only for rows that show it, that is, only when liveStatus is 1.
        if (livingStateTv.getVisibility() == View.VISIBLE) {
            AccountManager.getInstance().loadAnchorLivingImage(livingStateTv);
        }

        //  昵称
        nameTv.setText(model.nickname);
        //  分类
        categoryTv.setText(model.liveCategoryName);
        //  关注状态
        focusTv.setText(model.followStatus == 0 ? "+ 关注" : getContextString(com.dorredor.R.string.focused_txt));
        // Only followStatus 0 means not followed: it gets the highlighted background and the
        // literal follow label. Any other value, such as 1 or 2, gets the grey background and the
        // focused_txt string.
        focusTv.setBackgroundResource(model.followStatus == 0 ? com.dorredor.R.drawable.radius_15_ffd900_bg : com.dorredor.R.drawable.radius_15_ececec_bg);

        // Registers the follow button through the holder's bindChildClick so the screen using this
        // adapter can react to taps on it.
        holder.bindChildClick(focusTv);
    }


    @Override
    public int bindView(int viewtype) {
        // Every row uses this one layout whatever viewtype is passed.
        return com.dorredor.R.layout.adapter_item_follow_recomm_anchor_layout;
    }


}
