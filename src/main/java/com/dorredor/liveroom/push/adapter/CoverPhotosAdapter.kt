/*
 * Binds TImageModel cover candidates into single-select grid cells: each cell loads its
 * originalPath through GlideUtils and is styled from the model's isSelected flag, with the overlay
 * state also depending on whether any item in the adapter is currently selected.
 */
package com.dorredor.liveroom.push.adapter

import android.view.View
import android.widget.ImageView
import com.dorredor.R
import com.dorredor.liveroom.push.model.TImageModel
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter
import com.veldelor.grab.utils.GlideUtils

/**
 * SINGLE_SELECT is passed to the base adapter, which tracks selection; onBindHolder only reads the
 * per-item flag and getSelectedItem().
 */
class CoverPhotosAdapter: SelectableBaseAdapter<TImageModel>(SelectableBaseAdapter.SINGLE_SELECT) {

    override fun bindView(viewType: Int): Int {
        return R.layout.adapter_item_cover_photo_layout
    }

    override fun onBindHolder(holder: BaseViewHolder?, t: TImageModel?, index: Int) {
        val imageIv = holder?.obtainView<ImageView>(R.id.image_iv)
        val topAlphaView = holder?.obtainView<View>(R.id.top_alpha_view)

        GlideUtils.loadPic(
            imageIv, t?.originalPath
        )

        t?.isSelected!!.let {
            if (it) {
                topAlphaView?.visibility = View.GONE
                // The selected cell gets the stroke drawable and never the overlay, so it stands
                // out against the dimmed cells around it.
                imageIv?.background = getContextDrawable(R.drawable.shape_stroke_ffd900)
            } else {
                // Cleared on every bind because a recycled holder may still carry the stroke from
                // a previously selected item.
                imageIv?.background = null
                // Dim unselected items only while some item is selected
                if (getSelectedItem() == null){
                    topAlphaView?.visibility = View.GONE
                } else {
                    topAlphaView?.visibility = View.VISIBLE
                }
            }
        }
    }
}
