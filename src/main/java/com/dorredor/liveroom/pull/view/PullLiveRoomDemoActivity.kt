/*
 * Hosts a vertically swiped pager of live rooms. It starts with the room id from the launching
 * intent and then appends more room ids fetched page by page from the server. The adapter first
 * gets a one-element list holding the launch room. Each non-empty server reply is appended to
 * roomIds and pushed back into the adapter. Page selection tracks the current fragment and
 * triggers the next fetch, and back presses and closeActivity are handed to that fragment.
 * onNewIntent resets paging and rebuilds the pager, and onDestroy clears shared live-room state
 * and resets stored gift and input preferences.
 */
package com.dorredor.liveroom.pull.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.base.BaseApplication
import com.dorredor.config.SharePreferenceSetting
import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.pull.LiveFloatWindowManager
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.dorredor.rxmsg.event.ContributeRankDataEvent
import com.dorredor.views.VerticalViewPager
import com.dorredor.views.VerticalViewPagerAdapter
import com.veldelor.grab.utils.LogUtils
import com.tencent.rtmp.TXLivePlayer
import com.umeng.socialize.UMShareAPI

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.JvmStatic

class PullLiveRoomDemoActivity : BaseActivity() {
    private var roomId = 0
    private var categoryId = 0

    private var viewPageFragmentAdapter: VerticalViewPagerAdapter? = null

    /**
     * These keys match the extra names written by the launch overloads; a missing extra reads as
     * 0.
     */
    private val keyRoomId = "roomId"
    private val keyCategoryId = "categoryId"
    private val keyOperateSource = "operate_source"

    /**
     * Fragment of the selected page, which receives back presses and quit requests.
     */
    private var mCurrentFragment: PullLiveRoomFragment? = null
    /**
     * A 1-based page index sent to getSlidingRoomIds; roomIds accumulates the ids of every page
     * fetched so far.
     */
    private var pageNum = 1
    private var roomIds = mutableListOf<Int>()
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flags are set before setContentView so the player shows full screen and the
        // screen stays on while watching.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_pull_layout)

        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored so initView reads its extras, and the paging state is cleared
        // so the list restarts at page one for the new room.
        setIntent(intent)
        roomIds.clear()
        pageNum = 1
        initView()
    }

    override fun initView() {
        super.initView()
        // The first launch overload puts no categoryId, so in that case categoryId is 0.
        roomId = intent.getIntExtra(keyRoomId, 0)
        categoryId = intent.getIntExtra(keyCategoryId, 0)
        viewPageFragmentAdapter = VerticalViewPagerAdapter(supportFragmentManager)
        // Pages within one page width of the centre stay opaque and all others are hidden. For
        // example, position -0.4 gives alpha 1 and -1.5 gives alpha 0.
        findViewById<VerticalViewPager>(R.id.verticalViewPager).setPageTransformer(false) { page, position ->
            LogUtils.e("position ------    $position")
            when {
                position < -1 -> {
                    page.alpha = 0f;
                }
                position <= 1 -> {
                    page.alpha = 1f
                }
                else -> {
                    page.alpha = 0f;
                }
            }
        }

        // The launch room is shown at once as the only page, before any fetched ids arrive.
        viewPageFragmentAdapter!!.setIdsList(listOfNotNull(roomId))
        findViewById<VerticalViewPager>(R.id.verticalViewPager).adapter = viewPageFragmentAdapter

        // The day rank data for this room is started here, and onDestroy clears its disposable.
        ContributeRankDataEvent.getContributeDayRankData(roomId.toString())
        getRoomIds()
        findViewById<VerticalViewPager>(R.id.verticalViewPager).setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                LogUtils.e("onPageScrollStateChanged --position---   4769")

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                LogUtils.e("onPageScrolled --position---   $position")

            }

            override fun onPageSelected(position: Int) {
                LogUtils.e("onPageSelected --position---   $position")
                // Once pageSize or more ids are held, pageNum advances and a fetch starts only on
                // the second-to-last page. With 10 ids, selecting position 8 requests the next page.
                if (roomIds.size < pageSize) {
                    pageNum = 1
                } else {
                    if (position == (roomIds.size - 2)) {
                        pageNum++
                        getRoomIds()
                    }
                }
                // The cast assumes every adapter item is a PullLiveRoomFragment.
                mCurrentFragment =
                    viewPageFragmentAdapter!!.getItem(position) as PullLiveRoomFragment
            }
        })
    }

    private fun getRoomIds() {
        // The query sends categoryId, the launch roomId and the current pageNum and pageSize. It
        // runs on the IO scheduler, delivers on the main thread and is bound through
        // bindAutoDispose. A failure leaves roomIds and the adapter as they were.
        sendObservableList(
            getGrabMealService().getSlidingRoomIds(categoryId, roomId, true, pageNum, pageSize)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe({
                // An empty page changes nothing. Otherwise the ids are appended, for example 10
                // then 10 more for 20 pages, and the adapter is refreshed.
                if (it.isNotEmpty()) {
                    roomIds.addAll(it)
                    viewPageFragmentAdapter!!.setIdsList(roomIds)
                    viewPageFragmentAdapter!!.notifyDataSetChanged()
                }
            }, {

            })
    }


    private fun checkFragment() {
        // This adds a fresh fragment for roomId into content_layout and makes it current.
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        val ft = supportFragmentManager.beginTransaction()
        mCurrentFragment = PullLiveRoomFragment.newInstance(roomId)
        ft.add(cn.talrolor.justmi.R.id.content_layout,
            mCurrentFragment!!,
            PullLiveRoomFragment::class.java.simpleName).commitAllowingStateLoss()
    }


    /**
     * 接收微信分享结果的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded so the UMeng share SDK receives its share callback.
        UMShareAPI.get(this@PullLiveRoomDemoActivity).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * When a player exists, it is handed to the float window manager with the application context,
     * so it can keep playing after this activity finishes. The activity finishes either way.
     */
    fun showLiveWindow(livePlayer: TXLivePlayer?, isVertical: Boolean, liveRoomInfo: LiveRoomInfo) {
        if (livePlayer != null) {
            livePlayer.apply {
                LiveFloatWindowManager.getInstance()
                    .initLive(BaseApplication.getApplication(),
                        liveRoomInfo,
                        this,
                        isVertical)
            }
        }
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
    }

    /**
     * 关闭当前界面
     */
    fun closeActivity() {
        // mCurrentFragment is set by onPageSelected or checkFragment; before either runs, the
        // adapter's item for the current page is used.
        if (mCurrentFragment == null) {
            mCurrentFragment = viewPageFragmentAdapter!!.getItem(
                findViewById<VerticalViewPager>(R.id.verticalViewPager).currentItem
            ) as PullLiveRoomFragment
        }
        // The current fragment is asked to leave its room, with true passed to initiativeQuitRoom.
        mCurrentFragment!!.initiativeQuitRoom(true)
    }

    override fun onBackPressed() {
        if (mCurrentFragment != null) {
            // The fragment gets the first chance, and a true result consumes the back press.
            if (mCurrentFragment!!.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Shared and stored live-room state is reset here, before super, so the next room opens with
     * gift index -1, page 0, custom count 1 and an empty input.
     */
    override fun onDestroy() {
        //清除定时任务
        ContributeRankDataEvent.clearDisposable()
        //清除缓存
        LiveRoomManager.getInstance().clearData()
        //礼物集合 选中位置
        SharePreferenceSetting.setGiftSelectedIndex(-1)
        //礼物集合 选中位置
        SharePreferenceSetting.setPacketGiftSelectedIndex(-1)
        //礼物集合 选中页面
        SharePreferenceSetting.setGiftSelectedPageIndex(0)
        //礼物集合 选中页面
        SharePreferenceSetting.setPacketGiftSelectedPageIndex(0)
        //选中自定义礼物的数量
        SharePreferenceSetting.setCustomGiftNum(1)
        //输入框内容
        SharePreferenceSetting.setLiveroomInputContent("")
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, roomId: Int,operate_source: String) {
            // The extras use the same keys that initView reads, and the activity is started from
            // the given context.
            Intent().run {
                putExtra("roomId", roomId)
                putExtra("operate_source", operate_source)
                setClass(context, PullLiveRoomDemoActivity::class.java)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun launch(context: Context, roomId: Int,categoryId:Int,operate_source: String) {
            Intent().run {
                putExtra("roomId", roomId)
                putExtra("categoryId", categoryId)
                putExtra("operate_source", operate_source)
                setClass(context, PullLiveRoomDemoActivity::class.java)
                context.startActivity(this)
            }
        }
    }
}
