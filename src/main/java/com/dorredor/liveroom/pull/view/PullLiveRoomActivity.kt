/*
 * Shows live rooms as full-screen pages in a vertical pager that the user swipes through. The room
 * ids come from a paged sliding-room request and are appended to one list that backs the pager
 * adapter. A single inflated container, holding the one PullLiveRoomFragment, is detached from the
 * old page and attached to each newly settled page, and the fragment is refreshed with that page's
 * room id. Launching again into the same instance resets the list, paging and mounted position,
 * and then reloads.
 */
package com.dorredor.liveroom.pull.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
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
import com.veldelor.grab.utils.LogUtils
import com.tencent.rtmp.TXLivePlayer
import com.umeng.socialize.UMShareAPI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class PullLiveRoomActivity : BaseActivity() {

    private val keyRoomId = "roomId"
    private val keyCategoryId = "categoryId"
    private val keyOperateSource = "operate_source"
    private var categoryId = 0
    /**
     * Pager position where the shared container is now mounted; -1 means none, so the next settled
     * page always triggers a load.
     */
    private var mRoomCustomId = -1
    private var viewPageAdapter: LiveVerticalViewPagerAdapter? = null
    private var mCurrentFragment: PullLiveRoomFragment? = null
    private var mFragmentContainer: FrameLayout? = null
    private var mRoomContainer: RelativeLayout? = null
    /**
     * Last position reported by onPageScrolled; the page transformer compares it with page ids to
     * find the page that should get the container.
     */
    private var mCurrentItem: Int = 0
    private var pageNum = 1
    /**
     * Indexed by pager position; element 0 is always the room the screen was opened with, and
     * fetched pages are appended after it.
     */
    private var roomIds: MutableList<Int> = ArrayList()
    /**
     * False until the fragment has been committed once; after that, room switches only call
     * refreshData.
     */
    private var mInit = false
    private val pageSize = 10
    private var roomId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on and draws under the status and navigation bars, which are painted
        // black so playback fills the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_pull_layout)
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        //重置参数，重新获取直播间信息
        mRoomCustomId = -1
        pageNum = 1
        roomId = intent!!.getIntExtra(keyRoomId, 0)
        categoryId = intent.getIntExtra(keyCategoryId, 0)
        roomIds.clear()
        roomIds.add(roomId)
        mCurrentFragment?.refreshData(roomId)
        getRoomIds()
        ContributeRankDataEvent.getContributeDayRankData(roomId.toString())
    }

    override fun initView() {
        super.initView()
        roomId = intent.getIntExtra(keyRoomId, 0)
        categoryId = intent.getIntExtra(keyCategoryId, 0)
        // The opening room comes first so that position 0 plays it before any fetched ids arrive.
        roomIds.add(roomId)
        // content_layout works as a status-bar spacer; onConfigurationChanged sets it to 0 in
        // landscape.
        val layoutParams = findViewById<View>(R.id.content_layout).layoutParams
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.content_layout).layoutParams = layoutParams
        val inflater = LayoutInflater.from(this)
        //播放器与聊天室容器
        mRoomContainer =
            inflater.inflate(R.layout.live_room_view_container, null) as RelativeLayout
        //换成FragmentContainer
        mFragmentContainer = mRoomContainer?.findViewById<View>(R.id.fragment_container) as FrameLayout
        viewPageAdapter = LiveVerticalViewPagerAdapter()
        findViewById<VerticalViewPager>(R.id.verticalViewPager).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mCurrentItem = position
            }

            override fun onPageSelected(position: Int) {
                // Example with pageSize 10: the list holds 1 + 10 = 11 ids, so selecting position
                // 9 (size - 2) requests page 2 one swipe before the end. A list under 10 ids is
                // taken to have no more pages.
                if (roomIds.size < pageSize) {
                    pageNum = 1
                } else {
                    if (position == roomIds.size - 2) {
                        pageNum += 1
                        getRoomIds()
                    }
                }
            }
        })
        setPageTransformer()
        ContributeRankDataEvent.getContributeDayRankData(roomId.toString())
        getRoomIds()
    }


    /**
     * viewpager滑动监听
     */
    private fun setPageTransformer() {
        findViewById<VerticalViewPager>(R.id.verticalViewPager).setPageTransformer(
            false
        ) { page, position ->
            val viewGroup = page as ViewGroup
            // The transformer runs for every visible page on each scroll frame; position 0f means
            // the page has fully settled. The mRoomCustomId check stops repeated frames from
            // reloading the same page.
            if (viewGroup.id == mCurrentItem && position == 0f && mCurrentItem != mRoomCustomId) {

                // A view can have only one parent, so it must be removed from the previous page
                // before addView.
                if (mRoomContainer?.parent != null) {
                    if (mRoomContainer?.parent is ViewGroup) {
                        val parent = mRoomContainer?.parent as ViewGroup
                        parent.removeView(mRoomContainer)
                    }
                }
                loadVideoAndChatRoom(viewGroup, mCurrentItem)//更换布局   切换播放容器
            }
        }
    }

    /**
     * 获取动态直播间id
     */
    private fun getRoomIds() {
        // The request is keyed on the opening roomId and categoryId; only pageNum changes between
        // calls.
        sendObservableList(
            getGrabMealService().getSlidingRoomIds(
                categoryId,
                roomId,
                true,
                pageNum,
                pageSize
            )
        )


            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe(Consumer {
                // Results are appended, so the adapter is handed the whole list; it is set on the
                // pager for the first page and refreshed for later pages.
                if (it.isNotEmpty()) {
                    roomIds.addAll(it)
                }
                viewPageAdapter!!.setIdsList(roomIds)
                // The first page sets the adapter, including after onNewIntent, and later pages
                // only notify it of the longer list.
                if (pageNum == 1) {
                    findViewById<VerticalViewPager>(R.id.verticalViewPager).adapter = viewPageAdapter
                } else {
                    viewPageAdapter!!.notifyDataSetChanged()
                }
            }) {}
    }


    /**
     * 加载视频和聊天室(切换播放容器形式)
     */
    private fun loadVideoAndChatRoom(viewGroup: ViewGroup, currentItem: Int) {
        LogUtils.e("currentItem ----   $currentItem")
        if (!mInit) {
            checkFragment()
            mInit = true
        } else {
            // currentItem indexes roomIds directly, so the adapter's page count must not exceed
            // that list.
            mCurrentFragment?.refreshData(roomIds[currentItem])
            ContributeRankDataEvent.getContributeDayRankData(roomIds[currentItem].toString())
        }
        // The container is attached to the page after the fragment transaction is issued, and the
        // fragment_container it holds is the target of that transaction.
        viewGroup.addView(mRoomContainer)
        mRoomCustomId = currentItem
    }

    /**
     * 检查并替换直播间Fragment
     */
    private fun checkFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (mCurrentFragment == null) {
            // The same fragment instance is reused, so playback and chat state live in one
            // fragment that is re-pointed at rooms.
            mCurrentFragment = PullLiveRoomFragment.newInstance(roomId)
        }
        fragmentTransaction
            .replace(
                R.id.fragment_container,
                mCurrentFragment!!,
                PullLiveRoomFragment::class.java.simpleName
            )
            .commitAllowingStateLoss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the UMeng share SDK so share flows started in this screen get their
        // callbacks.
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * 展示悬浮窗
     *
     * @param livePlayer
     * @param isVertical     true：竖屏直播间  false：横屏直播间
     * @param liveRoomInfo
     */
    fun showLiveWindow(
        livePlayer: TXLivePlayer?,
        isVertical: Boolean,
        liveRoomInfo: LiveRoomInfo
    ) {
        if (livePlayer != null) {
            // The application context is passed so the float window does not hold this activity,
            // which finishes right after. It finishes even when no player is given.
            LiveFloatWindowManager.getInstance().initLive(
                BaseApplication.getApplication(),
                liveRoomInfo,
                livePlayer,
                isVertical
            )
        }
        this.finish()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        val layoutParams = findViewById<View>(R.id.content_layout).layoutParams
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //切换到横屏时状态栏高度为0
            layoutParams.height = 0
        } else { //切换到竖屏时状态栏高度
            layoutParams.height = statusBarHeight
        }
        findViewById<View>(R.id.content_layout).layoutParams = layoutParams
    }

    /**
     * 关闭当前页面
     */
    fun closeActivity() {
        // Only asks the fragment to quit the room; this method does not finish the activity
        // itself.
        mCurrentFragment?.initiativeQuitRoom(true)
    }

    /**
     * 是否设置可滚动
     */
    fun setScrollable(isScrollable: Boolean) {
        if (null != findViewById<VerticalViewPager>(R.id.verticalViewPager)) {
            findViewById<VerticalViewPager>(R.id.verticalViewPager).setScrollable(isScrollable)
        }
    }

    override fun onBackPressed() {
        // The fragment gets the first chance to consume Back, for example to leave a sub-view,
        // before the activity closes.
        if (mCurrentFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clears the rank subscriptions and live-room data and resets gift selection, gift count
        // and chat input to defaults, so the next room starts clean.
        ContributeRankDataEvent.clearDisposable()
        LiveRoomManager.getInstance().clearData()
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
            // These literal keys must match keyRoomId and keyOperateSource; without categoryId,
            // the activity reads 0.
            intent.putExtra("roomId", roomId)
            intent.putExtra("operate_source", operate_source)
            intent.setClass(context, PullLiveRoomActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, roomId: Int, categoryId: Int, operate_source: String) {
            val intent = Intent()
            intent.putExtra("roomId", roomId)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("operate_source", operate_source)
            intent.setClass(context, PullLiveRoomActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds pages after returning, for example from the float window or another screen.
        viewPageAdapter?.notifyDataSetChanged()
    }

}
