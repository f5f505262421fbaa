/*
 * Shows a plain game list in which each row gets the game's icon loaded from model.pic and the
 * game's name. A null entry returns early and leaves the views as they were.
 */
package com.dorredor.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GameModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class GamesAdapter extends BaseRecyclerAdapter<GameModel> {

    @Override
    public void onBindHolder(BaseViewHolder holder, GameModel model, int position) {
        if (model == null) {
            return;
        }

        ImageView gameIconIv = (ImageView) holder.obtainView(R.id.game_icon_tv);
        TextView gameNameTv = (TextView) holder.obtainView(R.id.game_name_tv);

        // loadPic is used here, not loadUser, which the avatar adapters use.
        GlideUtils.loadPic(gameIconIv,model.pic);
        gameNameTv.setText(model.name);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.game_center_game_list_item;
    }


}
