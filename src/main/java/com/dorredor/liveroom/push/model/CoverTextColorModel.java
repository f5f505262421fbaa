/*
 * Selectable colour choice for cover text, holding both a colour string and a colour id. The
 * SelectableEntity methods work only on isSelected, which starts false.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class CoverTextColorModel implements Serializable, SelectableEntity {
    public int id;
    public String colorStr;
    public int colorId;
    public boolean isSelected = false;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelect) {
        this.isSelected = isSelect;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = ! isSelected;
    }
}
