/*
 * Renders AnchorCardModel entries in a selectable list, switching each row between a plain look
 * and a highlighted look based on the model's own selection flag. The selection mode given to the
 * constructor goes straight to SelectableBaseAdapter. onBindHolder only reads isItemSelected and
 * never changes it.
 */
package com.dorredor.liveroom.push.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.AnchorCardModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;

public class PushLiveCardListAdapter extends SelectableBaseAdapter<AnchorCardModel> {
    public PushLiveCardListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, AnchorCardModel entity, int listPosition) {
        if (entity == null) return;

        ImageView cardThumbIv = holder.obtainView(R.id.card_thumb_iv);
        TextView cardNameTv = holder.obtainView(R.id.card_name_tv);
        TextView countTxtTv = holder.obtainView(R.id.count_txt_tv);
        TextView sendTv = holder.obtainView(R.id.send_tv);
        TextView dayTv = holder.obtainView(R.id.day_iv);

        GlideUtils.loadPic(cardThumbIv, entity.imgUrl);

        // expireDate is printed as a number with a suffix and shown only when it is 3 or less; for
        // example, 2 is shown and 4 is hidden.
        dayTv.setText(String.format("%d天", entity.expireDate));
        dayTv.setVisibility(entity.expireDate <=3 ? View.VISIBLE : View.GONE);

        // Selected rows put the count in the name slot and show the send button in place of the
        // count text.
        if (entity.isItemSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.shape_radius_6_black_40);
            countTxtTv.setVisibility(View.GONE);
            sendTv.setVisibility(View.VISIBLE);
            cardNameTv.setText(String.format("%s个", entity.cardNum));
            cardThumbIv.setScaleX(1.2f);
            cardThumbIv.setScaleY(1.2f);
            cardThumbIv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_anim));
        } else {
            // Every property changed in the selected branch is set back here, so a reused row view
            // does not keep an earlier row's background, scale or button state.
            countTxtTv.setVisibility(View.VISIBLE);
            sendTv.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(0);
            cardNameTv.setText(entity.cardName);
            countTxtTv.setText(String.format("%s个", entity.cardNum));
            cardThumbIv.setScaleX(1.0f);
            cardThumbIv.setScaleY(1.0f);
        }
        holder.bindChildClick(sendTv);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_anchor_card_layout;
    }

}
