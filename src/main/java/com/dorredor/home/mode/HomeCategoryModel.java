/*
 * Holds one home category, parsed from JSON by id and name, and also serves as a selectable list
 * item. All three SelectableEntity methods read or write the single isSelect flag.
 */
package com.dorredor.home.mode;

import com.google.gson.annotations.SerializedName;
import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class HomeCategoryModel implements Serializable , SelectableEntity {

    @SerializedName(value = "id", alternate = {"categoryId"})
    public int categoryId;

    @SerializedName(value = "name", alternate = {"categoryName"})
    public String categoryName;

    /**
     * Starts false. The class has a no-arg constructor, so Gson runs this initializer and the flag
     * stays false unless the JSON sets it.
     */
    public boolean isSelect = false;

    @Override
    public boolean isItemSelected() {
        return isSelect;
    }

    @Override
    public void setItemSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void toggleItemSelect() {
        // Flips the flag in place, so two calls in a row restore the original state.
        isSelect = !isSelect;
    }
}
