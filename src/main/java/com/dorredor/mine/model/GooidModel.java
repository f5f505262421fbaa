/*
 * Pairs an int id and a String num with a selection flag for SelectableEntity. The three methods
 * read, set and flip that flag.
 */
package com.dorredor.mine.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class GooidModel implements Serializable, SelectableEntity {

    public int id;

    public String num;

    /**
     * The explicit false matches the default value. The flag changes only through the methods
     * below or through direct writes.
     */
    public boolean isSelected = false;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean b) {
        isSelected = b;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = !isSelected;
    }
}
