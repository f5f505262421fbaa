/*
 * Holds one filter entry with an id, a display name and a selection flag. The flag is exposed
 * through SelectableEntity so the selectable adapter can read, set and toggle it.
 */
package com.dorredor.race.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class RaceMatchFilterModel implements Serializable, SelectableEntity {

    public String id;
    public String name;
    /**
     * Public so getData can preselect an entry directly; Serializable lets selected entries travel
     * in the confirm Bundle.
     */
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
        // Flips the flag, so two toggles restore the original state.
        isSelected = !isSelected;
    }
}
