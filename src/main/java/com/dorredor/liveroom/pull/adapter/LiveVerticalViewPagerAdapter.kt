/*
 * Pages through the rooms in a vertical pager, one page per id in idsList. Each page is only a
 * loading layout with an SVGA animation, and the ids are used just to count pages. Pages are
 * tagged with their position as view id, and destroyItem uses that id to find the page again.
 */
package com.dorredor.liveroom.pull.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorredor.R
import com.dorredor.base.SVGAManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

class LiveVerticalViewPagerAdapter : PagerAdapter() {
    private var idsList: MutableList<Int>? = null

    /**
     * This must be called with a non-null list before the pager asks for its count.
     */
    fun setIdsList(ids: MutableList<Int>?) {
        this.idsList = ids
    }

    override fun getCount(): Int {
        // The !! throws a NullPointerException if no list has been set.
        return idsList!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.adapter_live_room_view_item_layout, null)
        val loadingView = itemView.findViewById<SVGAImageView>(cn.talrolor.justmi.R.id.loading_iv)
        val mSvgaVideoEntity = SVGAManager.instance().loadingSVGAEntity
        // The animation only starts if SVGAManager has already loaded its loading entity;
        // otherwise the loading view stays empty.
        if (mSvgaVideoEntity != null) {
            loadingView.setImageDrawable(SVGADrawable(mSvgaVideoEntity))
            loadingView.startAnimation()
        }
        // For example, the page at position 3 gets id 3, which destroyItem later finds with
        // findViewById(3).
        itemView.id = position
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page is found by its position id, not through obj, and its animation is stopped
        // before the page is removed.
        val found = container.findViewById<View>(position)
        val loadingView = found.findViewById<SVGAImageView>(cn.talrolor.justmi.R.id.loading_iv)
        loadingView.stopAnimation(true)
        container.removeView(found)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
