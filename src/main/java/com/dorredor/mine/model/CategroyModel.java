/*
 * Holds an id and name plus secondCategoryId and secondCategoryName, with an isSelected flag. The
 * three SelectableEntity methods read, set and flip that flag.
 */
package com.dorredor.mine.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class CategroyModel implements Serializable, SelectableEntity {


    /**
     * id : 2
     * name : 兴趣
     * secondCategoryId : 26
     * secondCategoryName : 语音相声
     */

    public int id;
    /**
     * Not in the sample, so it starts false. It changes only through the methods below or through
     * direct writes.
     */
    public boolean isSelected;
    public String name;
    public int secondCategoryId;
    public String secondCategoryName;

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
        // Flips the flag, so two calls in a row leave it where it started.
        isSelected = !isSelected;
    }
}
