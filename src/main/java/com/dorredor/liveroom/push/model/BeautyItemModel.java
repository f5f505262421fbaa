/*
 * Selectable beauty option with a name, a level and a resource id. The three SelectableEntity
 * methods only read or write the public isSelected field.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class BeautyItemModel implements Serializable, SelectableEntity {

    public int id;
    public int level;
    public boolean isSelected;
    public String name;
    public int resourcesId;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean select) {
        isSelected = select;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = !isSelected;
    }
}
