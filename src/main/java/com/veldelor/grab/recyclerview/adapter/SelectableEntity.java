package com.veldelor.grab.recyclerview.adapter;

/**
 * An item that keeps its own selected state, driven by SelectableBaseAdapter.
 */
public interface SelectableEntity {
    boolean isItemSelected();

    void setItemSelect(boolean select);

    void toggleItemSelect();
}
