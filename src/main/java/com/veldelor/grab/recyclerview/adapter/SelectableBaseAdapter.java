package com.veldelor.grab.recyclerview.adapter;

import java.util.ArrayList;

/**
 * Adapter whose items carry their selection. Mode 201 allows one selected item at a time, 202
 * any number; any other mode is not selectable.
 */
public abstract class SelectableBaseAdapter<T extends SelectableEntity> extends BaseRecyclerAdapter<T> implements ISelectableAdapter {
    public static final int SINGLE_SELECT = 201;
    public static final int MULTI_SELECT = 202;

    private final int mSelectMode;

    public SelectableBaseAdapter(int selectMode) {
        mSelectMode = selectMode;
    }

    @Override
    public boolean isSelectable() {
        return isSingleSelect() || isMultiSelect();
    }

    @Override
    public boolean isSingleSelect() {
        return mSelectMode == SINGLE_SELECT;
    }

    @Override
    public boolean isMultiSelect() {
        return mSelectMode == MULTI_SELECT;
    }

    /**
     * In single mode, selecting an item deselects every other one.
     */
    public void setItemSelect(boolean select, int position) {
        T item = getItem(position);
        if (item == null || !isSelectable()) {
            return;
        }
        if (select && isSingleSelect()) {
            for (T other : getData()) {
                other.setItemSelect(false);
            }
        }
        item.setItemSelect(select);
        notifyDataSetChanged();
    }

    public void toogleItemSelect(int position) {
        T item = getItem(position);
        if (item != null) {
            setItemSelect(!item.isItemSelected(), position);
        }
    }

    /**
     * The first selected item, or null.
     */
    public T getSelectedItem() {
        for (T item : getData()) {
            if (item.isItemSelected()) {
                return item;
            }
        }
        return null;
    }

    public ArrayList<T> getSelectedItems() {
        ArrayList<T> selected = new ArrayList<>();
        for (T item : getData()) {
            if (item.isItemSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void clearSelectedItems() {
        for (T item : getData()) {
            item.setItemSelect(false);
        }
        notifyDataSetChanged();
    }
}
