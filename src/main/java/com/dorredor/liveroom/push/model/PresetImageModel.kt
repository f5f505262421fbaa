/*
 * Describes one preset cover image by id, image URL, name and tag URL, plus a selection flag the
 * selectable adapter reads and writes through SelectableEntity.
 */
package com.dorredor.liveroom.push.model

import com.veldelor.grab.recyclerview.adapter.SelectableEntity

data class PresetImageModel(val id: Int, val imgUrl: String, val imgName: String, val imgTagUrl: String): SelectableEntity  {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and copy.
     */
    var isSelected: Boolean = false

    override fun isItemSelected(): Boolean {
        return isSelected
    }

    override fun setItemSelect(select: Boolean) {
        this.isSelected = select
    }

    override fun toggleItemSelect() {
        this.isSelected = !isSelected
    }
}
