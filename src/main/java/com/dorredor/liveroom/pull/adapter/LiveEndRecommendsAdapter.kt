/*
 * Binds each recommended live entry to the preset image item layout, loading its picture with
 * Glide and showing the anchor name. The "new" badge in that layout is always hidden.
 */
package com.dorredor.liveroom.pull.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorredor.R
import com.dorredor.home.mode.HomeLiveEntity
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.utils.GlideUtils

class LiveEndRecommendsAdapter : BaseRecyclerAdapter<HomeLiveEntity.DataBean>() {

    override fun onBindHolder(holder: BaseViewHolder, t: HomeLiveEntity.DataBean?, index: Int) {
        val image = holder.obtainView<View>(R.id.image_iv) as ImageView?
        val new = holder.obtainView<View>(R.id.new_tv) as ImageView?
        val name = holder.obtainView<View>(R.id.image_name_tv) as TextView?
        new?.visibility = View.GONE
        // When the item is null, the picture and name are not cleared, so a recycled holder keeps
        // the content it showed before.
        if (t != null) {
            GlideUtils.loadPic(image, t.image)
            name?.text = t.anchorName
        }
    }

    override fun bindView(viewType: Int): Int {
        return R.layout.adapter_item_preset_image_layout
    }
}
