/*
 * Binds each home category to a text cell in the category menu grid and styles the cell from the
 * model's isSelect flag.
 */
package com.dorredor.home.view;

import android.graphics.Typeface;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.home.mode.HomeCategoryModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class HomeCategorysMenuAdapter extends SelectableBaseAdapter<HomeCategoryModel> {

    public HomeCategorysMenuAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder baseViewHolder, HomeCategoryModel homeCategoryModel, int i) {
        TextView categoryTv = baseViewHolder.obtainView(R.id.category_tv);
        categoryTv.setText(homeCategoryModel.categoryName);
        // A selected category is bold at 15 sp and the others are normal at 14 sp; setTextSize
        // with a bare number uses sp units.
        categoryTv.setTypeface(Typeface.defaultFromStyle(homeCategoryModel.isSelect ?  Typeface.BOLD : Typeface.NORMAL));
        categoryTv.setTextSize(homeCategoryModel.isSelect ? 15 : 14);
    }

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_category_menu_layout;
    }
}
