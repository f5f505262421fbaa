/*
 * Binds a selectable grid of recharge boxes, each showing a price, a gold amount and one of six
 * box icons picked by position. Colours and the border follow the selection flag stored on each
 * model item. The select mode is passed straight to the selecting base adapter.
 */
package com.dorredor.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class GoldenWalletGridAdapter extends SelectableBaseAdapter<RechargeActivityConfigModel.BoxConfigDTOsBean> {

    /**
     * Six drawables in display order, filled in the constructor. Indexing into this array is
     * clamped in onBindHolder.
     */
    private int[] icons;

    public GoldenWalletGridAdapter(int selectMode) {
        super(selectMode);

        icons = new int[]{
                R.drawable.gold_box_one_icon,
                R.drawable.gold_box_two_icon,
                R.drawable.gold_box_three_icon,
                R.drawable.gold_box_four_icon,
                R.drawable.gold_box_five_icon,
                R.drawable.gold_box_six_icon
        };
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RechargeActivityConfigModel.BoxConfigDTOsBean model, int position) {

        if (model == null) {
            return;
        }
        TextView rmbTv = (TextView) holder.obtainView(R.id.rmb_tv);
        TextView goldCountTv = (TextView) holder.obtainView(R.id.gold_count_tv);
        ImageView typeBoxIv = (ImageView) holder.obtainView(R.id.box_iv);

        rmbTv.setText(String.format("¥ %s", model.rmb));
        goldCountTv.setText(String.format("金币: %d", model.golds));
        // Positions past 5 reuse the last icon, so position 7 shows icons[5].
        typeBoxIv.setImageResource(icons[position > 5 ? 5 : position]);

        // The selected state comes from the model on every bind, so rebinding after a selection
        // change updates the price colour, the gold colour and the border together.
        rmbTv.setTextColor(getContextColor(model.isItemSelected() ? R.color.col_key_01 : R.color.color_A1A1A1));
        goldCountTv.setTextColor(getContextColor(!model.isItemSelected() ? R.color.color_222222 : R.color.col_key_01));

        // The border is set on the whole item view, not on a child layout.
        holder.itemView.setBackgroundResource(model.isItemSelected() ? R.drawable.shape_stroke_f5a623_corner_4 : R.drawable.shape_stroke_d8d8d8_corner_4);


    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_wallet_golden_item_layout;
    }


}
