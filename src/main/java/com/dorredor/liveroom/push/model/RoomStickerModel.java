/*
 * Serializable sticker entry with an id, kind name, image URL and selection flag; the
 * SelectableEntity methods read, set and flip isSelected, which starts false.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class RoomStickerModel implements Serializable, SelectableEntity {

    public int id;
    public String tagKindName;
    public String tagImageUrl;

    public boolean isSelected;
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
