/*
 * Renders cover-text colour choices as circle views, one per model, passing each view the colour
 * resource and whether the item is selected.
 */
package com.dorredor.liveroom.push.adapter;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.views.TextColorCicleView;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class CoverTextColorsAdapter extends SelectableBaseAdapter<CoverTextColorModel> {


    public CoverTextColorsAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CoverTextColorModel item, int position) {
        TextColorCicleView cicleView = holder.obtainView(R.id.cicle_view);
        cicleView.setColorResouse(item.colorId);
        // Selection is read from the adapter's selection state on each bind, so a change only
        // shows once the affected rows are rebound.
        cicleView.setSelected(item.isItemSelected());
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_cover_text_color_layout;
    }
}
