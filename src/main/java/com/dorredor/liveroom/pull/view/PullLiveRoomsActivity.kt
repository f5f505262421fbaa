/*
 * Shows live rooms in a vertical pager that has one shared container, holding a single
 * PullLiveRoomFragment, and moves it into whichever page the user settles on. initView runs on
 * create and on each new intent. It resets state to the launched room, builds the container and
 * adapter, and calls getRoomIds, which fetches more room ids and installs the adapter. The page
 * change listener records the current index; when the page transformer sees that page settle at
 * offset zero, it detaches the container from its old page and calls loadVideoAndChatRoom. That
 * method attaches the fragment the first time and otherwise tells it to refresh with the id at
 * that index; onDestroy clears shared live-room state and gift preferences.
 */
package com.dorredor.liveroom.pull.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.base.BaseApplication
import com.dorredor.config.SharePreferenceSetting
import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.pull.LiveFloatWindowManager
import com.dorredor.liveroom.pull.adapter.LiveVerticalViewPagerAdapter
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.dorredor.rxmsg.event.ContributeRankDataEvent
import com.dorredor.views.VerticalViewPager
import com.veldelor.grab.utils.LogUtils.e
import com.tencent.rtmp.TXLivePlayer
import com.umeng.socialize.UMShareAPI

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

class PullLiveRoomsActivity : BaseActivity() {
    /**
     * Inflated without a parent in initView; this one instance is detached from one page and
     * reattached to the next, so it has at most one parent at a time.
     */
    private var mRoomContainer: RelativeLayout? = null
    private var mFragmentContainer: FrameLayout? = null
    private var mCurrentFragment: PullLiveRoomFragment? = null
    private var roomId: Int = 0
    private var categoryId: Int = 0
    private var viewPageAdapter: LiveVerticalViewPagerAdapter? = null
    /**
     * Index the pager last reported in onPageScrolled; the page transformer compares it against
     * page view ids.
     */
    private var mCurrentItem = 0
    private val keyRoomId = "roomId"
    private val keyCategoryId = "categoryId"
    private val keyOperateSource = "operate_source"
    /**
     * Pager index of the page that now holds mRoomContainer; -1 means none yet, so the first
     * settled page always loads. For example, settling on index 2 twice in a row loads it only
     * once.
     */
    private var mRoomCustomId: Int = -1

    private var pageNum = 1
    /**
     * Pager position i shows roomIds[i]; index 0 is the launched room.
     */
    private var roomIds: MutableList<Int> = ArrayList()

    private val pageSize = 10 //分頁每頁請求數量

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_pull_layout)
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaced so that initView reads the extras of the new launch rather than those of the
        // old intent.
        setIntent(intent)
        initView()
    }

    override fun initView() {
        super.initView()
        // Missing extras give 0; the three-argument launch puts no categoryId, so it is 0 in that
        // case.
        roomId = intent.getIntExtra(keyRoomId, 0)
        categoryId = intent.getIntExtra(keyCategoryId, 0)

        mCurrentFragment = PullLiveRoomFragment.newInstance(roomId)
        // Both are reset so the next settled page commits the new fragment and is not skipped as
        // already loaded.
        mInit = false
        mRoomCustomId = -1

        // Clearing before adding keeps a new intent from appending to the previous launch's room
        // list.
        roomIds.clear()
        roomIds.add(roomId)

        val mLayoutInflater = LayoutInflater.from(this)
        mRoomContainer =
            mLayoutInflater.inflate(R.layout.live_room_view_container, null) as RelativeLayout
        mFragmentContainer =
            mRoomContainer?.findViewById<View>(R.id.fragment_container) as FrameLayout

        viewPageAdapter = LiveVerticalViewPagerAdapter()

        findViewById<VerticalViewPager>(R.id.verticalViewPager).apply {
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // During a drag this is the page above the one coming into view; once the
                    // pager settles it is the index being shown.
                    mCurrentItem = position
                }
            })
        }
        setPageTransformer()
        ContributeRankDataEvent.getContributeDayRankData(roomId.toString())

        getRoomIds()
    }

    fun setPageTransformer() {
        findViewById<VerticalViewPager>(R.id.verticalViewPager).setPageTransformer(
            false,
            object : ViewPager.PageTransformer {
                override fun transformPage(page: View, position: Float) {
                    e("position ------    " + position)
                    val viewGroup = page as ViewGroup
                    e("page.id == " + page.id + ", position == " + position)
                    // Pages are matched by comparing their view id with the pager index, so only
                    // the page whose id equals mCurrentItem is considered.
                    if (viewGroup.id == mCurrentItem) {
                        // Only an offset of exactly 0, a fully settled page, triggers loading;
                        // intermediate drag offsets do nothing.
                        if (position != 0f) {
                        } else {
                            if (mCurrentItem == mRoomCustomId) {
                            } else {
                                // A view that has a parent cannot be added elsewhere, so the
                                // container is removed from its previous page before
                                // loadVideoAndChatRoom adds it.
                                if (mRoomContainer?.parent != null) {
                                    if (mRoomContainer?.parent is ViewGroup) {
                                        (mRoomContainer?.parent as ViewGroup).removeView(mRoomContainer)
                                    }
                                }
                                loadVideoAndChatRoom(viewGroup, mCurrentItem)
                            }

                        }
                    }
                }

            })
    }

    /**
     * Requests sliding room ids for this category around roomId, using pageNum and pageSize, and
     * appends them after the launched room. The adapter is then set on the main thread, and
     * bindAutoDispose ties the subscription to the activity lifecycle.
     */
    private fun getRoomIds() {
        sendObservableList(
            grabMealService.getSlidingRoomIds(
                categoryId,
                roomId,
                true,
                pageNum,
                pageSize
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose<MutableList<Int>>())
            .subscribe({
                // The adapter is always set; an empty result or an error leaves only the launched
                // room in the pager.
                if (it.isNotEmpty()) {
                    roomIds.addAll(it)
                }
                viewPageAdapter!!.setIdsList(roomIds)
                findViewById<VerticalViewPager>(R.id.verticalViewPager).setAdapter(
                    viewPageAdapter
                )
            }, {
                viewPageAdapter!!.setIdsList(roomIds)
                findViewById<VerticalViewPager>(R.id.verticalViewPager).setAdapter(
                    viewPageAdapter
                )
            })
    }

    private fun loadVideoAndChatRoom(viewGroup: ViewGroup, currentItem: Int) {
        e("currentItem ----   " + currentItem)
        // The first call commits the fragment; later calls reuse it and switch its room with
        // refreshData, so the fragment is not rebuilt for each page.
        if (!mInit) {
            checkFragment()
            mInit = true
        } else {
            mCurrentFragment?.let {
                it.refreshData(roomIds[currentItem])
            }
        }
        // The container is added in the same main-thread pass as the commit, before the pending
        // transaction runs, so fragment_container is attached by the time the fragment is placed.
        viewGroup.addView(mRoomContainer)
        val loading_layout = viewGroup.findViewById<RelativeLayout>(cn.talrolor.justmi.R.id.loading_layout)
        // The page's own loading placeholder is hidden once the room container sits in it.
        loading_layout.visibility = View.GONE
        mRoomCustomId = currentItem
    }

    /**
     * True once the fragment has been committed into fragment_container; initView sets it back to
     * false.
     */
    private var mInit = false

    private fun checkFragment() {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        // replace removes any fragment already in fragment_container; commitAllowingStateLoss lets
        // this run even after state is saved, and the transaction is then lost on restore.
        ft.replace(
            R.id.fragment_container, mCurrentFragment!!,
            PullLiveRoomFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the UMeng share SDK so its share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    fun showLiveWindow(livePlayer: TXLivePlayer?, isVertical: Boolean, liveRoomInfo: LiveRoomInfo) {
        // With no player nothing is floated, but the activity still finishes.
        if (livePlayer != null) {
            LiveFloatWindowManager.getInstance()
                .initLive(BaseApplication.getApplication(), liveRoomInfo, livePlayer, isVertical)
        }
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {

            Configuration.ORIENTATION_LANDSCAPE -> {
            }
            Configuration.ORIENTATION_PORTRAIT -> {

            }
        }
    }

    fun closeActivity() {
        // Quitting is handed to the fragment, with true passed to initiativeQuitRoom.
        mCurrentFragment!!.initiativeQuitRoom(true)
    }

    override fun onBackPressed() {
        if (mCurrentFragment != null) {
            // The fragment gets the first chance to handle the press; if it returns true, the
            // press is consumed and the activity stays open.
            if (mCurrentFragment!!.onBackPressed()) return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        ContributeRankDataEvent.clearDisposable()
        LiveRoomManager.getInstance().clearData()
        // Resets the stored gift selections, page indexes, custom gift count and draft input so
        // the next live room opens with defaults.
        SharePreferenceSetting.setGiftSelectedIndex(-1)
        SharePreferenceSetting.setPacketGiftSelectedIndex(-1)
        SharePreferenceSetting.setGiftSelectedPageIndex(0)
        SharePreferenceSetting.setPacketGiftSelectedPageIndex(0)
        SharePreferenceSetting.setCustomGiftNum(1)
        SharePreferenceSetting.setLiveroomInputContent("")
        super.onDestroy()
    }


    companion object {
        @JvmStatic
        fun launch(context: Context, roomId: Int, operate_source: String) {
            val intent = Intent()
            intent.putExtra("roomId", roomId)
            intent.putExtra("operate_source", operate_source)
            intent.setClass(context, PullLiveRoomsActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, roomId: Int, categoryId: Int, operate_source: String) {
            val intent = Intent()
            intent.putExtra("roomId", roomId)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("operate_source", operate_source)
            intent.setClass(context, PullLiveRoomsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
