/*
 * Binds PresetImageModel entries into grid cells whose selection mode is supplied by the caller as
 * selectType; each cell loads the main and tag images through GlideUtils, shows the name, and
 * marks selection with a stroke background.
 */
package com.dorredor.liveroom.push.adapter

import android.widget.ImageView
import android.widget.TextView
import com.dorredor.R
import com.dorredor.liveroom.push.model.PresetImageModel
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter
import com.veldelor.grab.utils.GlideUtils

class PresetImageListAdapter(selectType: Int): SelectableBaseAdapter<PresetImageModel>(selectType) {

    override fun bindView(viewType: Int): Int {
        return R.layout.adapter_item_preset_image_layout
    }

    override fun onBindHolder(holder: BaseViewHolder, t: PresetImageModel?, index: Int) {
        val imageIv = holder.obtainView<ImageView>(R.id.image_iv)
        // new_tv is bound as an ImageView and receives the tag image URL, not text.
        val newTv = holder.obtainView<ImageView>(R.id.new_tv)
        val imageNameTv = holder.obtainView<TextView>(R.id.image_name_tv)
        t?.let {
            GlideUtils.loadPic(imageIv, it.imgUrl)
            GlideUtils.loadPic(newTv, it.imgTagUrl)
            imageNameTv?.text = it.imgName
            // Setting null for unselected items clears a stroke left on a recycled holder; a null
            // model skips the block and leaves the cell's previous content in place.
            imageIv?.background = if (it.isSelected) getContextDrawable(R.drawable.shape_stroke_ffd900) else null
        }

    }
}
