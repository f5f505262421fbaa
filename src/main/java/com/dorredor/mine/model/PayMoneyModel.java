/*
 * Pairs a String id and a double money amount with an isSelected flag that the SelectableEntity
 * methods read, set and flip. Two toggles starting from false end at false.
 */
package com.dorredor.mine.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class PayMoneyModel implements Serializable, SelectableEntity {

    public String id;

    public double money;

    public boolean isSelected;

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
