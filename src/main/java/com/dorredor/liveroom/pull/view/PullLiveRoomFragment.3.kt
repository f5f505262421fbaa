package com.dorredor.liveroom.pull.view

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrolor.domain.provider.PlayerStatus
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.im.message.BaseIMMessage
import com.dorredor.im.message.CommChatRoomMsg
import com.dorredor.im.message.GreenNoticeMsg
import com.dorredor.im.message.IMMessageInf
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.danmu.DanMuManager
import com.dorredor.liveroom.inf.ViewManagerInf
import com.dorredor.liveroom.pull.model.ContributeRankModel
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.dorredor.liveroom.pull.view.box.BoxView
import com.dorredor.liveroom.pull.view.box.BoxViewManager
import com.dorredor.liveroom.pull.view.detail.AudienceListAdapter
import com.dorredor.liveroom.pull.view.task.TaskSmallView
import com.dorredor.liveroom.pull.view.task.TaskSmallViewManager
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager
import com.dorredor.liveroom.svga.DrawGiftAnimManager
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager
import com.dorredor.mine.activity.UserInfoDetailActivity
import com.dorredor.views.ClearScreenRootView
import com.dorredor.views.DrawGiftPlayView
import com.dorredor.views.FadingRecyclerView
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.utils.LogUtils
import com.opensource.svgaplayer.SVGAImageView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import master.flame.danmaku.ui.widget.DanmakuView

/**
 * Pull-side live room screen. Each init method creates one overlay manager, binds it to its view
 * in this fragment's layout and appends it to mViewManagerList.
 */
class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener  {

    private var liveRoomGestureManager: LiveRoomHGestureManager? = null
    private var danMuManager: DanMuManager? = null
    private var enterRoomWarnBarManager: EnterRoomWarnBarManager? = null
    private var roomChatViewManager: RoomChatViewManager? = null
    private var smallGiftAnimViewManager: SmallGiftAnimViewManager? = null
    private var drawGiftAnimManager: DrawGiftAnimManager? = null
    private var trackMsgAnimViewManager: TrackMsgAnimViewManager? = null
    private var bigGiftSVGAAnimManager: BigGiftSVGAAnimManager? = null
    private var mediumGiftSVGAAnimManager: MediumGiftSVGAAnimManager? = null
    private var boxViewManager: BoxViewManager? = null
    private var taskSmallViewManager: TaskSmallViewManager? = null
    private var roomId: Int? = null
    private var mAudienceListAdapter: AudienceListAdapter? = null
    private var liveRoomConfig: LiveRoomConfig? = null
    private var isVertical: Boolean = true
    private var roomInfoViewModel: RoomInfoViewModel? = null
    private var isShowFloatWindowView: Boolean = false

    /**
     * Holds one entry per init call, in call order, so running an init method twice registers a
     * second manager for the same view.
     */
    private val mViewManagerList: ArrayList<ViewManagerInf<*>> = arrayListOf()

    private fun initAudienceList() {
        mAudienceListAdapter = AudienceListAdapter()
        mAudienceListAdapter?.setOnItemClickListener(this)
        val linearLayoutManager =  LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // requireView() throws when no view exists, so the init methods must run only while the
        // fragment's view is created.
        requireView().findViewById<RecyclerView>(R.id.audience_listview).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.audience_listview).adapter = mAudienceListAdapter
    }

    private fun initChatRecycler() {
        roomChatViewManager = RoomChatViewManager()
        roomChatViewManager?.bindView(requireView().findViewById<FadingRecyclerView>(R.id.chat_recyclerview))
        roomChatViewManager?.screenMode = "vertical"
        roomChatViewManager?.isChildClick = true
        roomChatViewManager?.setNewMsgTv(requireView().findViewById<TextView>(R.id.new_msg_tv))
        mViewManagerList.add(roomChatViewManager!!)
    }

    /**
     * 初始化礼物飘动卡通动画
     */
    private fun initTrackView() {
        trackMsgAnimViewManager = TrackMsgAnimViewManager()
        trackMsgAnimViewManager?.bindView(requireView().findViewById<FrameLayout>(R.id.track_amin_view))
        mViewManagerList.add(trackMsgAnimViewManager!!)
    }

    /**
     * 初始化大动画视图
     */
    private fun initBigGiftView() {
        bigGiftSVGAAnimManager = BigGiftSVGAAnimManager()
        bigGiftSVGAAnimManager?.bindView(requireView().findViewById<SVGAImageView>(R.id.big_svga_imageview))
        mViewManagerList.add(bigGiftSVGAAnimManager!!)
    }

    private fun initMediumGiftView() {
        mediumGiftSVGAAnimManager = MediumGiftSVGAAnimManager()
        mediumGiftSVGAAnimManager?.bindView(requireView().findViewById<SVGAImageView>(R.id.medium_svga_imageview))
        mViewManagerList.add(mediumGiftSVGAAnimManager!!)
    }

    /**
     * 初始化画图礼物
     */
    private fun initDrawGiftView() {
        drawGiftAnimManager = DrawGiftAnimManager()
        drawGiftAnimManager?.bindView(requireView().findViewById<DrawGiftPlayView>(R.id.draw_gift_play_view))
        mViewManagerList.add(drawGiftAnimManager!!)
    }

    /**
     * 初始化小礼物动画
     */
    private fun initSmallGiftView() {
        smallGiftAnimViewManager = SmallGiftAnimViewManager()
        smallGiftAnimViewManager?.bindView(requireView().findViewById<LinearLayout>(R.id.small_gift_anim_view))
        mViewManagerList.add(smallGiftAnimViewManager!!)
    }

    /**
     * 初始化进场警告布局
     */
    private fun initEnterRoomWarnBarView() {
        enterRoomWarnBarManager = EnterRoomWarnBarManager()
        enterRoomWarnBarManager?.bindView(requireView().findViewById<FrameLayout>(R.id.enter_warn_layout))
        mViewManagerList.add(enterRoomWarnBarManager!!)
    }

    /**
     * 初始化宝箱布局
     */
    private fun initBoxView() {
        boxViewManager = BoxViewManager(this,true)
        boxViewManager?.bindView(requireView().findViewById<BoxView>(R.id.box_view))
        mViewManagerList.add(boxViewManager!!)
    }

    /**
     * 初始化任务视图，并按房间号获取任务数据
     */
    private fun initTaskView() {
        taskSmallViewManager = TaskSmallViewManager()
        taskSmallViewManager?.bindView(requireView().findViewById<TaskSmallView>(R.id.task_small_view))
        // With no roomId, no task data is requested; the view is still bound and registered.
        roomId?.toInt()?.let {
            taskSmallViewManager?.getData(it)
        }
        mViewManagerList.add(taskSmallViewManager!!)
    }

    /**
     * 初始化弹幕管理器
     */
    private fun initDanMu() {
        danMuManager = DanMuManager()
        danMuManager?.bindView(requireView().findViewById<DanmakuView>(R.id.danmaku_view))
        mViewManagerList.add(danMuManager!!)
    }

    /**
     * 初始化手势管理器，默认关闭手势
     */
    private fun initGesture() {
        liveRoomGestureManager = LiveRoomHGestureManager()
        liveRoomGestureManager?.bindView(requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view))
        mViewManagerList.add(liveRoomGestureManager!!)
        // Gestures start disabled right after binding and stay off until something sets
        // isGestureOpen again.
        liveRoomGestureManager?.isGestureOpen = false
    }

    override fun onItemClick(adapter: BaseRecyclerAdapter<*>, holder: BaseViewHolder?, itemView: View?, index: Int) {
        // The cast throws if the adapter holds any other item type. The click does nothing when
        // the fragment has no context or roomId is null.
        val billBoardsBean: ContributeRankModel.BillBoardsBean = adapter.getItem(index) as ContributeRankModel.BillBoardsBean
        context?.let { c ->
            roomId?.toInt()?.let { id ->
                UserInfoDetailActivity.launch(c, id, billBoardsBean.uid)
            }
        }
    }

    /**
     * 增加欢迎消息
     */
    internal fun addGreetMsg(roomInfo: LiveRoomInfo) {
        // Null or empty greetings post nothing.
        if (TextUtils.isEmpty(roomInfo.greetings)) {
            return
        }
        // The one-second delay makes the greeting land after the green notice, which
        // addGreenNoticeMsg posts at once and which clears the chat first. The timer runs on the
        // io scheduler and the message is added on the main thread.
        Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe({
               var baseIMMessage = BaseIMMessage()
                var msg = CommChatRoomMsg()
                msg.messageTxt = roomInfo.greetings
                msg.msgColor = "#FFFFFF"
                var sender = CommChatRoomMsg.Sender()
                sender.id = roomInfo.anchorId.toString()
                // The level falls back to 1 when the anchor has no level.
                sender.level = if (roomInfo.anchorLevel != null) roomInfo.anchorLevel!!.level else 1
                sender.nickName = roomInfo.nickname
                msg.sender = sender
                baseIMMessage.childMessage = msg as IMMessageInf
                baseIMMessage.type = 10001
                // initChatRecycler must have run before the timer fires, or this throws.
                roomChatViewManager!!.addNewMessage(baseIMMessage)
            })
    }

    /**
     * 显示绿色公告信息
     */
    internal fun addGreenNoticeMsg(roomInfo: LiveRoomInfo) {
        // The chat list is cleared first, so every room info emission restarts the chat with this
        // notice as its first message.
        roomChatViewManager?.clearData()
        LogUtils.e("添加绿色公告消息 ---- "+ roomInfo.id + " --------  " +  roomInfo.nickname)
        var baseIMMessage = BaseIMMessage()
        var greenNotice = GreenNoticeMsg()
        greenNotice.msgTxt = getContextString(R.string.live_room_user_green_notice_txt, roomInfo.nickname).toString()
        baseIMMessage.type = 1000001
        baseIMMessage.childMessage = greenNotice as IMMessageInf
        roomChatViewManager?.addNewMessage(baseIMMessage)
    }

    private fun observerRoomInfo() {
       // With no roomId, room info is never observed and neither chat message is posted.
       roomId?.toInt()?.let { roomId->
           roomInfoViewModel!!.roomInfo(true, roomId)?.observe(this, { roomInfo ->
               roomInfo?.let {
                   // Order matters: the notice clears the chat, then the delayed greeting is
                   // appended after it.
                   addGreenNoticeMsg(it)
                   addGreetMsg(it)
               }
           })
       }
    }

    private fun observerPlayerStatus() {
        // liveRoomConfig must be set before this is called; each status is handled on the main
        // thread.
        liveRoomConfig!!.subStreamStatue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe{
                playerStatus(it)
            }
    }

    /**
     * isShowFloatWindowView is true only while PLAYING. LOADING and PLAYING hide the not-live
     * layout. ERROR and STOP are handled identically.
     */
    private fun playerStatus(status: PlayerStatus) {
        when(status)  {
            PlayerStatus.LOADING -> {
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                showLoading()
                isShowFloatWindowView = false
            }
            PlayerStatus.PLAYING -> {
                dismissLoading()
                requireView().findViewById<RelativeLayout>(R.id.video_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                isShowFloatWindowView = true
                if (isVertical) {
                    // The clear-screen gesture is bound only in vertical mode. A PLAYING status in
                    // the other mode leaves whatever binding already exists.
                    requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).bindClearView(requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view))
                }
            }
            PlayerStatus.ERROR -> {
                // Failed or stopped streams switch back to the vertical controls before the
                // not-live layout is shown.
                switchVerticalControllView()
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
                dismissLoading()
                isShowFloatWindowView = false
                // Unbinding here pairs with the binding made on PLAYING, so clear-screen never
                // acts while no stream plays.
                requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).unbindClearView()
            }
            PlayerStatus.STOP -> {
                switchVerticalControllView()
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
                dismissLoading()
                isShowFloatWindowView = false
                requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).unbindClearView()
            }
        }
    }


}
