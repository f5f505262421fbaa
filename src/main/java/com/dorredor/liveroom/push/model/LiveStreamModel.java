/*
 * Serializable live stream entry with an id, name and selection flag; the SelectableEntity methods
 * read, set and flip isSelected.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class LiveStreamModel implements Serializable, SelectableEntity {
    public String id;
    public String name;
    public boolean isSelected;

    /**
     * Only the name is set here; id stays null and isSelected stays false until assigned.
     */
    public LiveStreamModel(String name) {
        this.name = name;
    }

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
