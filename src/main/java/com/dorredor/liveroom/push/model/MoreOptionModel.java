/*
 * Serializable option entry with a resource id, text, tip flag, numeric type and selection flag;
 * the SelectableEntity methods read, set and flip isSelected, which starts false.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class MoreOptionModel implements Serializable, SelectableEntity {
    public int resourceId;
    public String content;
    public boolean isShowTip;
    public boolean isSelected;
    public int type;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void toggleItemSelect() {
        this.isSelected = !this.isSelected;
    }
}
