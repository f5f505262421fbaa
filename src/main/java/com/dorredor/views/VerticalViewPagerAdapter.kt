/*
 * Supplies a pager with one PullLiveRoomFragment per id in a list, set through setIdsList. It logs
 * every fragment creation and removal through LogUtils and then defers to FragmentPagerAdapter,
 * which builds each page by calling getItem.
 */
package com.dorredor.views

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.dorredor.liveroom.pull.view.PullLiveRoomFragment
import com.veldelor.grab.utils.LogUtils

class VerticalViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var mCurrentPrimaryItem: Fragment? = null
    private var idsList: List<Int>? = null
    private var mCurTransaction: FragmentTransaction? = null
    private val fm = fm

    /**
     * Must be called with a non-null list before the pager asks for getCount, because getCount
     * dereferences the list with !!.
     */
    fun setIdsList(ids: List<Int>?) {
        this.idsList = ids
    }

    override fun getCount(): Int {
        return idsList!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        LogUtils.e("instantiateItem --------   $position")
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        LogUtils.e("destroyItem --------   $position")
        super.destroyItem(container, position, obj)
    }

    override fun getItem(position: Int): Fragment {
        LogUtils.e("getItem --------   ${position}")

        if (idsList != null && idsList!!.isNotEmpty()) {
            // Positions past the end wrap around the list: with 3 ids, position 4 maps to the id
            // at index 1.
            if (position >= idsList!!.size) {
                return PullLiveRoomFragment.newInstance(idsList!!.get(position % idsList!!.size))
            } else {
                return PullLiveRoomFragment.newInstance(idsList!!.get(position))
            }
        }
        return null!!
    }
}
