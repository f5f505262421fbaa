/*
 * A named report label that can be selected in a list; the three SelectableEntity methods read,
 * set and flip one isSelected flag, which starts false.
 */
package com.dorredor.liveroom.pull.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class ReportLableModel implements Serializable, SelectableEntity {
    public String name;
    public boolean isSelected;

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
        isSelected = !isSelected;
    }
}
