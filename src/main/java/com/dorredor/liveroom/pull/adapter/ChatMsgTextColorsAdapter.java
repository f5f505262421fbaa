/*
 * Shows selectable text-colour swatches for chat input. Each row is a circle view drawn with a
 * fixed light grey stroke and the model's colour resource. Its selected state is copied from the
 * model's flag, which SelectableBaseAdapter manages under the select mode passed to the
 * constructor.
 */
package com.dorredor.liveroom.pull.adapter;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.views.ChatMsgTextColorCicleView;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class ChatMsgTextColorsAdapter extends SelectableBaseAdapter<CoverTextColorModel> {

    private boolean isVertical = true;

    public ChatMsgTextColorsAdapter(int selectMode) {
        super(selectMode);
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_chat_input_text_color_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CoverTextColorModel coverTextColorModel, int position) {

        ChatMsgTextColorCicleView cicleView = (ChatMsgTextColorCicleView) holder.obtainView(R.id.cicle_view);
        cicleView.setStrokeColor(getContextColor(R.color.color_EBEBEB));
        cicleView.setColorResouse(coverTextColorModel.colorId);
        // Selection is taken from the model on every bind, so a recycled circle never keeps the
        // highlight of the row it showed before.
        cicleView.setSelected(coverTextColorModel.isItemSelected());
    }
}
