/*
 * Binds games into a grid. Each cell loads the game picture into a thumbnail through GlideUtils
 * and shows the game name. The name is white when the adapter was constructed for a horizontal
 * layout and dark otherwise; this choice is fixed once the adapter is built.
 */
package com.dorredor.liveroom.pull.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GameModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class GameListAdapter extends BaseRecyclerAdapter<GameModel> {

    /**
     * The false initializer is always overwritten by the constructor.
     */
    boolean isHorizontal = false;

    public GameListAdapter(boolean isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_grid_game_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GameModel gameModel, int position) {
        if (gameModel == null) {
            return;
        }

        ImageView thumbIv = (ImageView) holder.obtainView(R.id.thumb_iv);
        TextView nameTv = (TextView) holder.obtainView(R.id.name_tv);
        GlideUtils.loadPic(thumbIv, gameModel.pic);

        nameTv.setText(gameModel.name);

        // The colour is set on every bind, so recycled cells always match the adapter's
        // orientation.
        nameTv.setTextColor(getContextColor(isHorizontal ? R.color.white : R.color.color_222222));
    }
}
