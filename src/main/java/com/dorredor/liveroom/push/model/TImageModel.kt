/*
 * Wraps one local image path as a Serializable, selectable cover candidate whose isSelected flag
 * the adapter reads and flips through SelectableEntity.
 */
package com.dorredor.liveroom.push.model

import com.veldelor.grab.recyclerview.adapter.SelectableEntity
import java.io.Serializable

class TImageModel(var originalPath: String): SelectableEntity, Serializable {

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
