/*
 * Reports whether an adapter allows selection, and whether single or multiple.
 */
package com.veldelor.grab.recyclerview.adapter;

public interface ISelectableAdapter {
    boolean isSelectable();

    boolean isSingleSelect();

    boolean isMultiSelect();
}
