/*
 * Fills each row of a recycler list with one game's icon, name and description, using a single
 * item layout for every position.
 */
package com.dorredor.home.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.home.mode.HomeGameModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 首页推荐
 */
public class HomeGamesAdapter extends BaseRecyclerAdapter<HomeGameModel> {

    @Override
    public void onBindHolder(BaseViewHolder holder, HomeGameModel homeGameMode, int position) {
        // A null item leaves the row's views untouched, with no image load or text set.
        if (homeGameMode == null) {
            return;
        }
        ImageView gameIv = (ImageView) holder.obtainView(R.id.game_iv);
        TextView gameNameTv = (TextView) holder.obtainView(R.id.game_name_tv);
        TextView gameDescTv = (TextView) holder.obtainView(R.id.game_desc_tv);
        // 游戏图片
        GlideUtils.loadPic(gameIv, homeGameMode.gameIcon);
        // 游戏名称
        gameNameTv.setText(homeGameMode.gameName);
        // 游戏描述
        gameDescTv.setText(homeGameMode.gateDesc);
    }

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_home_game_layout;
    }
}
