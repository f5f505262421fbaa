/*
 * Runs the viewer side of one live room. newInstance stores the room id in the arguments, and
 * initView reads it back. initData then builds the player, the room configuration and the view
 * models, and wires clicks, overlay managers, input dialogs and observers in a fixed order. Room
 * info, player status, IM message batches and RxMsgBus events are turned into visibility changes,
 * chat entries, gift animations or popups, guided by shared state such as isVertical, isPause,
 * isShowFloatWindowView and roomId. refreshData and reloadRoom reuse the same views and managers
 * for another room, and leaving goes through initiativeQuitRoom and onQuitRoomSuccess.
 */
package com.dorredor.liveroom.pull.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.Constants
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.config.SharePreferenceSetting
import com.dorredor.config.network.NetworkManager
import com.dorredor.config.setting.SettingManager
import com.dorredor.entity.User
import com.dorredor.home.view.HomeChildListAdapter
import com.dorredor.http.AccountManager
import com.dorredor.im.IMValueCallback
import com.dorredor.im.TCIMManager
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.danmu.DanMuManager
import com.dorredor.liveroom.inf.ViewManagerInf
import com.dorredor.liveroom.providerImp.LiveRoomGiftProviderImp
import com.dorredor.liveroom.providerImp.PlayerProviderImp
import com.dorredor.liveroom.providerImp.RoomInfoProviderImp
import com.dorredor.liveroom.pull.view.box.BoxViewManager
import com.dorredor.liveroom.pull.view.detail.AudienceListAdapter
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.task.TaskSmallViewManager
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager
import com.dorredor.liveroom.svga.DrawGiftAnimManager
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.views.ClearScreenRootView
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.utils.LogUtils
import com.veldelor.grab.views.BottomDialog
import com.opensource.svgaplayer.SVGAParser
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.config.SensorsClickConfig
import com.dorredor.home.mode.HomeLiveEntity
import com.dorredor.im.message.IMMessageFactory
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.utils.DateUtils
import com.veldelor.grab.utils.ItemDecorationUtils
import com.veldelor.grab.utils.ToastUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import cn.talrolor.domain.provider.PlayerStatus
import com.dorredor.im.message.BaseIMMessage
import com.dorredor.im.message.CommChatRoomMsg
import com.dorredor.im.message.GreenNoticeMsg
import com.dorredor.liveroom.pull.model.ContributeRankModel
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.dorredor.liveroom.pull.view.box.BoxView
import com.dorredor.liveroom.pull.view.task.TaskSmallView
import com.dorredor.mine.activity.UserInfoDetailActivity
import com.dorredor.views.DrawGiftPlayView
import com.dorredor.views.FadingRecyclerView
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import master.flame.danmaku.ui.widget.DanmakuView
import android.content.res.Configuration
import androidx.lifecycle.Observer
import com.dorredor.base.BaseApplication
import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.pull.model.ForbidStatusModel
import com.dorredor.liveroom.pull.model.GiftModel
import com.dorredor.liveroom.push.model.UserCardInfo
import com.dorredor.mine.model.UserInfoDetailModel
import com.dorredor.rxmsg.event.ContributeRankDataEvent
import com.veldelor.grab.utils.ScreenSizeUtil
import io.reactivex.rxjava3.functions.Consumer
import com.dorredor.config.SensorsPageClickConfig
import com.dorredor.flutter.FlutterLiveUserTaskActivity
import com.dorredor.mine.activity.BindPhoneActivity
import com.dorredor.mine.activity.LoginActivity
import com.veldelor.grab.utils.FloatWindowPermissionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorredor.im.message.AssetChangeMsg
import com.dorredor.im.message.CoinGiftMsg
import com.dorredor.im.message.CommonGiftMessage
import com.dorredor.im.message.EnterRoomMsg
import com.dorredor.im.message.LevelExpChangeMsg
import com.dorredor.im.message.LiveHitsMsg
import com.dorredor.im.message.LiveStatusMsg
import com.dorredor.im.message.LuckyGiftMsg
import com.dorredor.im.message.RedPacketMsg
import com.dorredor.im.message.RoomSensitiveWordMsg
import com.dorredor.liveroom.pull.model.AnchorStarTaskModel
import android.content.pm.ActivityInfo
import androidx.core.view.isVisible
import com.dorredor.im.message.AnchorHourRankMsg
import com.dorredor.im.message.AnchorStatusMsg
import com.dorredor.im.message.BindSportMsg
import com.dorredor.im.message.LiveAdminStatusMsg
import com.dorredor.im.message.LiveForbidMsg
import com.dorredor.im.message.MessageTypeCode
import com.dorredor.im.message.TrackMessage
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRecommedDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.UserInfoDetailDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment
import com.dorredor.share.ShareDialogFragment
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.dorredor.flutter.FlutterMatchDetailActivity
import com.dorredor.flutter.LiveTaskDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.GoldGiftReturnDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.HorizontalSportDataDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.UserUpLevelDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalDrawGiftDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiveGiftDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.DrawGiftDialogFragment
import com.dorredor.rxmsg.RxMsgBus

/**
 * Pull-side live room screen. Each init method creates one overlay manager, binds it to its view
 * in this fragment's layout and appends it to mViewManagerList. It handles incoming chat and room
 * messages, switches the page between vertical and horizontal layouts, and hosts the room's
 * popups as child fragments, each keyed by its class's simple name.
 */
class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener {

    companion object {
        @JvmStatic
        fun newInstance(roomId: Int): PullLiveRoomFragment {
            val bundle = Bundle()
            bundle.putInt("roomId", roomId)
            val fragment = PullLiveRoomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled by each manager init method in call order. initManagers calls onCreateView on every
     * entry, and onDestroyView calls onDestoryView on the same entries, so a manager never added
     * here gets neither lifecycle callback.
     */
    private val mViewManagerList: ArrayList<ViewManagerInf<*>> = ArrayList()
    private var mVInputIMMsgDialog: VerticalInputColorsMsgDialog? = null
    private var mHInputIMMsgDialog: HorizontalInputColorsMsgDialog? = null
    /**
     * Set true only when playerStatus receives PLAYING and false on LOADING, ERROR and STOP.
     * onQuitRoomSuccess requires it before moving the stream into a floating window, so a room
     * that never played is not floated.
     */
    private var isShowFloatWindowView: Boolean = false
    private var mAudienceListAdapter: AudienceListAdapter? = null
    private var liveEndRecommendsAdapter: HomeChildListAdapter? = null

    private var updateBindSportDialog: BottomDialog? = null

    /**
     * Null only when the fragment has no arguments. Room-scoped calls either skip on null through
     * ?.let or read it with !!. reloadRoom replaces it, and refreshData relies on it still holding
     * the old id while it leaves the IM room.
     */
    internal var roomId: Int? = null
    internal var user: User? = null
    /**
     * Written by the two switch methods as soon as a rotation is requested, and again from the
     * real orientation in onConfigurationChanged. Popups, input dialog choice, danmu forwarding,
     * clear-screen binding and setVideoFullScreen all read it.
     */
    internal var isVertical: Boolean = true

    /**
     * Created once in initData and wrapped by PlayerProviderImp. The same instance is handed to
     * the floating window on exit, muted when playback stops, and queried in onResume.
     */
    private var txLivePlayer: TXLivePlayer? = null//拉流控制器
    internal var liveRoomConfig: LiveRoomConfig? = null
    private var roomInfoViewModel: RoomInfoViewModel? = null
    private var userInfoDetailModel = UserInfoDetailViewModel(this)

    private var parser: SVGAParser? = null

    private var roomChatViewManager: RoomChatViewManager? = null
    private var trackMsgAnimViewManager: TrackMsgAnimViewManager? = null
    private var bigGiftSVGAAnimManager: BigGiftSVGAAnimManager? = null
    private var mediumGiftSVGAAnimManager: MediumGiftSVGAAnimManager? = null
    internal var smallGiftAnimViewManager: SmallGiftAnimViewManager? = null
    private var enterRoomWarnBarManager: EnterRoomWarnBarManager? = null
    private var drawGiftAnimManager: DrawGiftAnimManager? = null
    private var liveRoomGestureManager: LiveRoomHGestureManager? = null

    private var boxViewManager: BoxViewManager? = null
    private var taskSmallViewManager: TaskSmallViewManager? = null

    internal var danMuManager: DanMuManager? = null

    /**
     * Toggled by the landscape danmu switch button. observerImMsg reads it for each incoming chat
     * message, so a toggle affects only messages that arrive after it, not those already on
     * screen.
     */
    private var isOpenDanmu: Boolean = true
    /**
     * Mirrors the checkbox on week_tip_tv and starts true. Its value is written to
     * SettingManager.weekTipNoWifi whenever the user toggles it or presses continue, and
     * setNetworkLayoutState reads it back on the next mobile-data event.
     */
    private var weekTipIsOpen: Boolean = true

    /**
     * Decides whether onPause pauses playback. It starts true. onQuitRoomSuccess sets it false
     * only when the stream moves to a floating window, so leaving the page does not pause the
     * player that window shares.
     */
    private var isPause: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation is delegated to BaseFragment with this room layout. Every requireView and
        // view!! lookup below depends on ids from it.
        return super.onCreateView(R.layout.fragment_pull_live_room_layout, inflater, container, savedInstanceState)
    }

    /**
     * roomId must be read before initData, because the live room config, the room view model, the
     * task manager and the gift request are all built from it.
     */
    override fun initView() {
        super.initView()
        if (arguments != null) {
            roomId = arguments?.getInt("roomId")
        }
        initData()

    }

    /**
     * The order matters. txLivePlayer must exist before LiveRoomConfig wraps it, and
     * roomInfoViewModel needs that config. Managers and input dialogs must exist before the
     * observers that push IM messages into them or set their mute state. Without that order the !!
     * reads in those handlers would meet nulls.
     */
    private fun initData() {
        initSVGAImage()
        LogUtils.e("###########直播间初始化############" + roomId)
        user = AccountManager.getInstance().user
        txLivePlayer = TXLivePlayer(activity)
        // Built only when roomId is set. It couples the room id with the player provider drawing
        // into txCloudVideoView, the room info and gift providers, and an auto-dispose scope that
        // ends at the view lifecycle's ON_DESTROY.
        liveRoomConfig = roomId?.let {
            LiveRoomConfig(
                it,
                RoomInfoProviderImp(),
                PlayerProviderImp(
                    txLivePlayer!!, requireView().findViewById(R.id.txCloudVideoView)
                ),
                LiveRoomGiftProviderImp(),
                AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            )
        }
        // Reads liveRoomConfig with !!, so it relies on the config having just been created from
        // the same non-null roomId.
        roomInfoViewModel = roomId?.let {
            RoomInfoViewModel(
                viewLifecycleOwner,
                it,
                liveRoomConfig!!
            )
        }
        userInfoDetailModel = UserInfoDetailViewModel(this)
        // INVISIBLE rather than GONE keeps the task entry's space in the layout when there is no
        // new task; GONE is used only when the user closes it with close_user_task_iv.
        if (Constants.HAS_USER_NEW_TASK) {
            requireView().findViewById<View>(R.id.user_task_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.user_task_view).visibility = View.INVISIBLE
        }
        setOnClick()
        initManagers()
        initAudienceList()
        initVerticalInputDialog()
        initHorizontalInputDialog()
        initLiveEndView()
        observerDatas()
        observerRoomInfo()
        observeAnchorCardInfo()
        // The local user's card and mute state are observed only when someone is logged in at init
        // time. A login later goes through the login_success_event handler instead.
        user?.let {
            observeLocalUserCardInfo()
            observeForbitStatus()
        }
        // The lottery entry stays in its layout state until the server answers. The answer then
        // decides its visibility for this view's lifetime, unless the user closes it.
        lotteryEntrance()
    }

    /**
     * Starts the data streams. The current network type is applied once so the overlays match the
     * connection before any change event arrives. Then gesture binding, the bus events and the
     * sports-data tip are set up.
     */
    private fun observerDatas() {
        observerRoomGifts()
        observerContributeRankData()
        observerImMsg()
        observerPlayerStatus()
        setNetworkLayoutState(NetworkManager.getInstance().networkType)
        setRootViewTouchEvent()
        registerEventObserve()
        setSportDataTipVisibility()
    }

    /**
     * Stops the video view and the player, then empties each overlay queue and the box download
     * map, so nothing from the old room keeps playing after a switch. The danmaku is only paused,
     * and its manager stays in place.
     */
    fun clearData() {
        requireView().findViewById<TXCloudVideoView>(R.id.txCloudVideoView).stop(true)
        liveRoomConfig!!.stopPlay()
        roomChatViewManager?.clearData()
        trackMsgAnimViewManager?.clearData()
        bigGiftSVGAAnimManager?.clearData()
        mediumGiftSVGAAnimManager?.clearData()
        smallGiftAnimViewManager?.clearData()
        drawGiftAnimManager?.clearData()
        boxViewManager?.clearDownMap()
        danMuManager?.onPause()
    }

    /**
     * The track and task managers receive the new id before this.roomId is replaced, and the later
     * loads read this.roomId. Room info and the anchor card are reloaded. The local user's card
     * and mute state are reloaded only when a uid is stored. The box image is fetched last.
     */
    fun reloadRoom(roomId: Int) {
        trackMsgAnimViewManager?.setRoomId(roomId)
        taskSmallViewManager?.getData(roomId)
        this.roomId = roomId
        initSVGAImage()
        roomInfoViewModel?.loadRoomInfo(this.roomId!!, true)
        userInfoDetailModel.loadUserInfo(this.roomId!!, this.roomId!!)
        if (!TextUtils.isEmpty(AccountManager.getInstance().uid)) {
            // uid is stored as a String and converted with toInt. The isEmpty check guards only
            // the empty case, so the stored uid must be numeric.
            userInfoDetailModel.loadLocalUserCardInfo(AccountManager.getInstance().uid.toInt(), this.roomId!!)
            roomInfoViewModel?.getUserForBit()
        }
        boxViewManager?.loadBoxImage()
    }


    /**
     * Asks the server whether the entry keyed "lottery" is enabled and shows or hides lottery_view
     * with the boolean result on the main thread. Failures go to LotteryEntranceErrorHandler, and
     * the subscription is disposed with the fragment lifecycle.
     */
    private fun lotteryEntrance() {
        sendObservable(grabMealService.lotteryEntrance("lottery"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe({
                requireView().findViewById<View>(R.id.lottery_view).visibility =
                        if (it) View.VISIBLE else View.GONE
            }, LotteryEntranceErrorHandler)
    }


    /**
     * Moves this fragment to another room. It shows loading, clears playback and overlays, hides
     * the room views, then leaves the current IM group. Because this.roomId still holds the old id
     * here, quitRoom leaves the old room. reloadRoom(id) runs in both callbacks, so a failed quit
     * never blocks the switch.
     */
    fun refreshData(id: Int) {
        showLoading()
        clearData()
        requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.video_layout).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
        TCIMManager.getInstance().quitRoom(roomId.toString(), object : IMValueCallback<Any?> {
            override fun onSuccess(value: Any?) {
                reloadRoom(id)
            }

            override fun onError(code: Int, desc: String) {
                reloadRoom(id)
            }
        })
    }

    /**
     * The sports-data hint shows until match_data_layout is clicked once; that click stores false
     * for the first-start flag, so the hint stays hidden from then on.
     */
    private fun setSportDataTipVisibility() {
        if (SharePreferenceSetting.getFirstStartSportsData()) {
            requireView().findViewById<ImageView>(R.id.match_data_tip_iv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.match_data_tip_iv).visibility = View.GONE
        }
    }


    /******************************触摸****************************************************************/
    private fun setRootViewTouchEvent() {
        // With the play-gesture setting off, the root view is not bound here. playerStatus and
        // onConfigurationChanged still bind clear-screen in portrait on their own.
        if (!SettingManager.getInstance().isOpenPlayGesture) {
            return
        }
        // In portrait, clearScreenRootView is bound to gesture_root_view so its swipes can clear
        // the overlay; landscape unbinds it because the gesture manager takes over there.
        if (isVertical) {
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).bindClearView(requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view))
        } else {
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).unbindClearView()
        }
    }

    /**
     * 网络变化
     */
    private fun setNetworkLayoutState(type: Int) {
        // type comes from NetworkManager at init and from base_network_event later. Values other
        // than 1, 2 and 3 leave every layer and the player untouched.
        when (type) {
            // Type 1 shows the no-network and not-live layers and hides the no-wifi and end
            // layers; playback is not touched, so the player keeps whatever state it has.
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.not_wifi_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.not_network_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.end_layout).visibility = View.GONE
                LogUtils.e("NetworkEvent.NOT_NETWORK_EVENT ----- ")
            }
            // Type 2 hides the network overlays, shows end_layout and restarts playback with
            // refreshPlay.
            2 -> {
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.not_network_layout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.end_layout).visibility = View.VISIBLE
                liveRoomConfig!!.refreshPlay()
                LogUtils.e("NetworkEvent.YES_NETWORK_WIFI_EVENT ----- ")
            }

            // Type 3 always hides the no-network layer, then either keeps playing with a toast or
            // pauses behind the mobile-data tip.
            3 -> {
                LogUtils.e("NetworkEvent.YES_NETWORK_GPRS_EVENT ----- ")
                requireView().findViewById<LinearLayout>(R.id.not_network_layout).visibility = View.GONE
                // The run block sees goOnPlayerTime as this. Playback continues silently only when
                // weekTipNoWifi is set and DateUtils.timeDiffIsByDay reports false for the elapsed
                // millis and 7. Pressing continue with the tip checked stamps goOnPlayerTime with
                // that moment. Unchecking stores 0 and sets weekTipNoWifi false, so the tip is
                // shown again.
                if (SettingManager.getInstance().goOnPlayerTime.run {
                            SettingManager.getInstance().weekTipNoWifi && !DateUtils.timeDiffIsByDay(DateUtils.millis() - this,7)
                        }){
                    context?.let { ToastUtils.showCenterToast(it , "正在使用流量播放") }
                    requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.end_layout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.GONE
                    liveRoomConfig!!.refreshPlay()
                    return
                }
                // Otherwise the mobile-data tip is shown and playback is paused until continue_tv
                // or the tip's close icon calls refreshPlay.
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.not_wifi_layout).visibility = View.INVISIBLE
                requireView().findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.VISIBLE
                liveRoomConfig!!.pausePlay()

            }
        }
    }

    /**
     * 全局设置点击事件
     */
    private fun setOnClick() {
        // Every control here routes to this fragment's onClick, which dispatches on the view id. A
        // view added here without a matching branch still gets the analytics call at the end of
        // onClick.
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.rank_more_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.liver_photo_iv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.liver_name_layout).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.focus_layout).setOnClickListener(this)//关注和取消关注图层
        requireView().findViewById<ImageView>(R.id.focus_iv).setOnClickListener(this)
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.real_time_rank_bt).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.more_recommed_layout).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.vm_full_screen_bt).setOnClickListener(this)//横屏
        requireView().findViewById<TextView>(R.id.ph_chat_edit_text).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.more_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.share_iv).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.match_data_layout).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.charge_iv).setOnClickListener(this)//充值
        requireView().findViewById<SVGAImageView>(R.id.ph_gift_bt).setOnClickListener(this)//礼物
        requireView().findViewById<LinearLayout>(R.id.subscribe_btn_layout).setOnClickListener(this)//主播是否开播预约
        requireView().findViewById<ImageView>(R.id.close_no_wifi_network_tip_iv).setOnClickListener(this)//关闭4G 网络提示
        requireView().findViewById<TextView>(R.id.week_tip_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.continue_tv).setOnClickListener(this)
        requireView().findViewById<View>(R.id.user_task_view).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.close_user_task_iv).setOnClickListener(this)
        requireView().findViewById<View>(R.id.lottery_view).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.close_lottery_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ph_refresh_bt).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ph_danmaku_switch_bt).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.refresh_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.go_on_play_tv).setOnClickListener(this)
    }

    /**
     * Room info and its anchorLevel are read with !!, so sending needs loaded room info. The
     * analytics call passes roomId for both id arguments and reports whether followStatus equals
     * 1. The message is a common chat message built from the local user info and the chosen
     * colour, sent to the IM group named by the room id.
     */
    private fun sendText(msg: String , txtColor : String){
        val roomEntity = roomInfoViewModel!!.getRoomInfo()
        SensorsClickConfig.sensorsSendBarrageMsg(
                roomId.toString(),
                roomId.toString(),
                roomEntity!!.nickname,
                roomEntity.anchorLevel!!.level,
                roomEntity.typeName,
                roomEntity.followStatus == 1
        )
        val message = IMMessageFactory.getInstance().createMessageByType(MessageTypeCode.COMMON_CHAT_ROOM_MSG, msg
                        , userInfoDetailModel.getLocalUserInfo(), false ,txtColor)
        TCIMManager.getInstance().sendLiveRoomMessage(message, roomId.toString())
    }

    /**
     * 初始化竖屏弹幕dialoga
     */
    private fun initVerticalInputDialog(){
        // Both input dialogs end in sendText. The tanmuOpen flag the dialog reports is not used
        // here; danmu forwarding depends on isOpenDanmu when the message comes back through IM.
        mVInputIMMsgDialog = VerticalInputColorsMsgDialog(context,getString(R.string.pull_h_chat_hint))
        mVInputIMMsgDialog!!.setOnTextSendListener(object : VerticalInputColorsMsgDialog.OnTextSendListener{
            override fun onTextSend(msg: String, tanmuOpen: Boolean, txtColor: String) {
                sendText(msg,txtColor)
            }
        })
    }

    /**
     * 初始化横屏弹幕dialog
     */
    private fun initHorizontalInputDialog(){
        // Besides text, the landscape dialog can open recharge or the gift panel. Recharge returns
        // to portrait first, because the recharge popup is opened in portrait.
        mHInputIMMsgDialog = HorizontalInputColorsMsgDialog(context, getString(R.string.pull_h_chat_hint))
        mHInputIMMsgDialog!!.setOnTextSendListener(object : HorizontalInputColorsMsgDialog.OnTextSendListener{
            // Empty body: a first-charge request from the landscape dialog has no action on this
            // screen.
            override fun onOpenFirstChargeDialog() {}

            override fun onTextSend(msg: String, tanmuOpen: Boolean, txtColor: String) {
                sendText(msg,txtColor)
            }

            override fun onOpenRechargeFragment() {
                if (!isVertical){
                    switchVerticalControllView()
                }
                showRechargeDialog()
            }

            override fun onOpenGiftDialog() {
                showHGiveGiftDialogFragment()
            }

        })
    }

    /**
     * 初始化结束推荐View
     */
    private fun initLiveEndView(){
        // The end-of-live list scrolls horizontally, with a 10-unit translucent divider and a
        // header row. The header is added here before any data is bound by observerRecommendLives.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview).layoutManager = linearLayoutManager
        liveEndRecommendsAdapter = HomeChildListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview).adapter = liveEndRecommendsAdapter

        requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview).addItemDecoration(ItemDecorationUtils.getVerticalDivider(context, getContextColor(R.color.translucent), 10, false))
        liveEndRecommendsAdapter!!.addHeader(R.layout.live_end_recommend_recyclerview_header_layout,requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview))
        liveEndRecommendsAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseRecyclerAdapter<*>, holder: BaseViewHolder, view: View, position: Int) {
                // Each item is cast to HomeLiveEntity.DataBean and opens that room in a new
                // PullLiveRoomActivity with its category id and a fixed source label; nothing
                // happens without an activity.
                val lookRecommend = adapter.getItem(position) as HomeLiveEntity.DataBean
                activity?.let { PullLiveRoomActivity.launch(it, lookRecommend.roomId ,lookRecommend.category.id,"直播间结束推荐") }
            }

        })
    }

    /**
     * 初始化管理类
     */
    private fun initManagers(){
        // Each init call appends its manager to mViewManagerList, so the list order is chat,
        // track, big gift, medium gift, draw gift, small gift, enter warning, box, task, danmu,
        // gesture. onCreateView runs on every entry only after all views are bound.
        initChatRecycler()
        initTrackView()
        initBigGiftView()
        initMediumGiftView()
        initDrawGiftView()
        initSmallGiftView()
        initEnterRoomWarnBarView()
        initBoxView()
        initTaskView()
        initDanMu()
        initGesture()
        mViewManagerList.forEach {
            it.onCreateView()
        }
    }

    /**
     * 初始化SVGIImage
     */
    private fun initSVGAImage() {
        // clearsAfterStop false keeps the last frame of the follow animation after it stops, and
        // loops 1 plays it once for each startAnimation call from setFollowStatusData.
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).clearsAfterStop = false
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).loops = 1
        // Four assets decode asynchronously. Each completion looks its target view up again and
        // applies the drawable, and the loading, gift button and lottery animations start at once.
        // Decode errors are ignored, which leaves that view without its drawable. reloadRoom calls
        // this again, so each room switch decodes all four anew.
        parser = SVGAParser(context)
        parser!!.decodeFromAssets("svga/loading.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                requireView().findViewById<SVGAImageView>(R.id.loading_iv)?.run {
                    setImageDrawable(drawable)
                    startAnimation()
                }
            }

            override fun onError() {}
        })
        // The follow-success drawable is only set here, not started; setFollowStatusData starts it
        // when the anchor is followed.
        parser!!.decodeFromAssets("svga/focus_success_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view)?.run {
                    setImageDrawable(drawable)
                }
            }
            override fun onError() {}
        })
        parser!!.decodeFromAssets("svga/live_room_send_gift_btn_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                requireView().findViewById<SVGAImageView>(R.id.ph_gift_bt)?.run {
                    setImageDrawable(drawable)
                    startAnimation()
                }
            }

            override fun onError() {}
        })
        parser!!.decodeFromAssets("svga/live_room_lottery_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                requireView().findViewById<SVGAImageView>(R.id.lottery_iv)?.run {
                    setImageDrawable(drawable)
                    startAnimation()
                }
            }
            override fun onError() {}
        })
    }


    /**
     * The audience strip shows the contribution ranking's top entries horizontally. Item clicks
     * land in this fragment's onItemClick, which expects ranking entries.
     */
    private fun initAudienceList() {
        mAudienceListAdapter = AudienceListAdapter()
        mAudienceListAdapter?.setOnItemClickListener(this)
        val linearLayoutManager =  LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.audience_listview).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.audience_listview).adapter = mAudienceListAdapter
    }

    /**
     * The chat manager is set to portrait mode with child clicks enabled and is given new_msg_tv.
     * It is the only manager most IM handlers write to, so it must exist before observerImMsg
     * delivers anything.
     */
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
        // Track messages from IM are drawn inside track_amin_view; reloadRoom later passes this
        // manager the new room id.
        trackMsgAnimViewManager?.bindView(requireView().findViewById<FrameLayout>(R.id.track_amin_view))
        mViewManagerList.add(trackMsgAnimViewManager!!)
    }

    /**
     * 初始化大动画视图
     */
    private fun initBigGiftView() {
        bigGiftSVGAAnimManager = BigGiftSVGAAnimManager()
        // Big-gift SVGA messages queue here; setGiftsAnim sends flag 2 gifts to this manager.
        bigGiftSVGAAnimManager?.bindView(requireView().findViewById<SVGAImageView>(R.id.big_svga_imageview))
        mViewManagerList.add(bigGiftSVGAAnimManager!!)
    }

    private fun initMediumGiftView() {
        mediumGiftSVGAAnimManager = MediumGiftSVGAAnimManager()
        // Medium gifts queue here; its top margin is changed by onConfigurationChanged for each
        // orientation.
        mediumGiftSVGAAnimManager?.bindView(requireView().findViewById<SVGAImageView>(R.id.medium_svga_imageview))
        mViewManagerList.add(mediumGiftSVGAAnimManager!!)
    }

    /**
     * 初始化画图礼物
     */
    private fun initDrawGiftView() {
        drawGiftAnimManager = DrawGiftAnimManager()
        // Draw-gift messages play on draw_gift_play_view, using the gift models loaded by
        // observerRoomGifts; updateScreen is called on each configuration change.
        drawGiftAnimManager?.bindView(requireView().findViewById<DrawGiftPlayView>(R.id.draw_gift_play_view))
        mViewManagerList.add(drawGiftAnimManager!!)
    }

    /**
     * 初始化小礼物动画
     */
    private fun initSmallGiftView() {
        smallGiftAnimViewManager = SmallGiftAnimViewManager()
        // The small gift strip above the chat receives every gift that passes setGiftsAnim's
        // checks and every unshielded draw gift.
        smallGiftAnimViewManager?.bindView(requireView().findViewById<LinearLayout>(R.id.small_gift_anim_view))
        mViewManagerList.add(smallGiftAnimViewManager!!)
    }

    /**
     * 初始化进场警告布局
     */
    private fun initEnterRoomWarnBarView() {
        enterRoomWarnBarManager = EnterRoomWarnBarManager()
        // User entry effects play inside enter_warn_layout, chosen by the entering user's level in
        // setEnterRoomMsgData.
        enterRoomWarnBarManager?.bindView(requireView().findViewById<FrameLayout>(R.id.enter_warn_layout))
        mViewManagerList.add(enterRoomWarnBarManager!!)
    }

    /**
     * 初始化宝箱布局
     */
    private fun initBoxView() {
        // BoxViewManager receives this fragment and true. setVertical updates it on each rotation,
        // and reloadRoom asks it to load the box image again.
        boxViewManager = BoxViewManager(this,true)
        boxViewManager?.bindView(requireView().findViewById<BoxView>(R.id.box_view))
        mViewManagerList.add(boxViewManager!!)
    }

    /**
     * 初始化任务视图，并按房间号获取任务数据
     */
    private fun initTaskView() {
        // The first task load uses the initial roomId; reloadRoom calls getData again for a new
        // room, and the switch methods show or hide the task view.
        taskSmallViewManager = TaskSmallViewManager()
        taskSmallViewManager?.bindView(requireView().findViewById<TaskSmallView>(R.id.task_small_view))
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
        // The danmaku view is bound now but only started when the page first goes to landscape in
        // switchHorizontalControllView.
        danMuManager?.bindView(requireView().findViewById<DanmakuView>(R.id.danmaku_view))
        mViewManagerList.add(danMuManager!!)
    }

    /**
     * 初始化手势管理器，默认关闭手势
     */
    private fun initGesture() {
        // Gestures start closed because the page opens in portrait; onConfigurationChanged opens
        // them only in landscape.
        liveRoomGestureManager = LiveRoomHGestureManager()
        liveRoomGestureManager?.bindView(requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view))
        mViewManagerList.add(liveRoomGestureManager!!)
        liveRoomGestureManager?.setGestureOpen(false)
    }

    /**
     * Only the audience strip registers this listener, so the item is cast to
     * ContributeRankModel.BillBoardsBean and opens that user's detail page for the current room.
     * Nothing happens without a context or a room id.
     */
    override fun onItemClick(adapter: BaseRecyclerAdapter<*>, holder: BaseViewHolder?, itemView: View?, index: Int) {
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
        // A null or empty greeting adds nothing. Otherwise, one second later the greeting goes
        // into the chat list as a white common chat message in the anchor's name, with level 1
        // when the room info has no anchor level. The timer is disposed with the fragment
        // lifecycle.
        if (TextUtils.isEmpty(roomInfo.greetings)) {
            return
        }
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
                sender.level = if (roomInfo.anchorLevel != null) roomInfo.anchorLevel!!.level else 1
                sender.nickName = roomInfo.nickname
                msg.sender = sender
                baseIMMessage.childMessage = msg
                baseIMMessage.type = MessageTypeCode.COMMON_CHAT_ROOM_MSG
                roomChatViewManager!!.addNewMessage(baseIMMessage)
            })
    }

    /**
     * 显示绿色公告信息
     */
    internal fun addGreenNoticeMsg(roomInfo: LiveRoomInfo) {
        // The chat list is cleared first, so the green notice becomes its first entry. The
        // nickname fills the string resource's format argument.
        roomChatViewManager?.clearData()
        LogUtils.e("添加绿色公告消息 ---- "+ roomInfo.id + " --------  " +  roomInfo.nickname)
        var baseIMMessage = BaseIMMessage()
        var greenNotice = GreenNoticeMsg()
        greenNotice.msgTxt = getContextString(R.string.live_room_user_green_notice_txt, roomInfo.nickname).toString()
        baseIMMessage.type = MessageTypeCode.ROOM_GREEN_NOTICE_MSG
        baseIMMessage.childMessage = greenNotice
        roomChatViewManager?.addNewMessage(baseIMMessage)
    }

    private fun observerRoomInfo() {
       // With no roomId, room info is never observed. Each room info plays the stream, fills the
       // header and joins the room's IM group, which then posts the notice and the greeting.
       roomId?.toInt()?.let { roomId->
           roomInfoViewModel!!.roomInfo(true, roomId).observe(viewLifecycleOwner, RoomInfoObserver(this))
       }
    }

    /**
     * Each status from subStreamStatue is applied by playerStatus on the main thread until the
     * view lifecycle disposes the subscription. When the config returns no stream, the safe calls
     * subscribe to nothing.
     */
    private fun observerPlayerStatus() {
        liveRoomConfig!!.subStreamStatue()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(bindAutoDispose())
            ?.subscribe{
                playerStatus(it)
            }
    }

    /**
     * Keeps the loading overlay, the video layout and the clear-screen binding in step with the
     * stream. LOADING hides the not-live layer and shows loading. ERROR and STOP both force
     * portrait, show the not-live layer, dismiss loading and unbind clear-screen gestures.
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
                // Clear-screen swipes are bound only in portrait; landscape leaves them unbound,
                // as onConfigurationChanged does.
                if (isVertical) {
                    requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).bindClearView(requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view))
                }
            }
            PlayerStatus.ERROR -> {
                switchVerticalControllView()
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
                dismissLoading()
                isShowFloatWindowView = false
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



    /**
     * 观测禁言状态
     */
    internal fun observeForbitStatus(){
        // Each mute update goes to both input dialogs, so the state is in place in whichever
        // orientation the user types. Both dialogs are read with !!, so they must be created
        // before this observer fires, which initData ensures.
        roomInfoViewModel!!.forbid().observe(this,object : Observer<ForbidStatusModel>{
            override fun onChanged(model: ForbidStatusModel) {
                mVInputIMMsgDialog!!.setForbidMsg(model.expireTime,model.forbid)
                mHInputIMMsgDialog!!.setForbidMsg(model.expireTime,model.forbid)
            }
        })
    }

    /**
     * 观测用户卡片信息
     */
    internal fun observeLocalUserCardInfo(){
        // The observer is attached only when roomId is set and the model returns a non-null
        // LiveData; the logged-in uid is converted with toInt.
        if (roomId != null) {
            userInfoDetailModel.getLocalUserInfo(AccountManager.getInstance().getUid().toInt(), roomId!!)?.observe(this, ObserveLocalUserCardInfoObserver)
        }
    }

    /**
     * 获取主播用户信息
     */
    internal fun observeAnchorCardInfo() {
        // Without a room id the anchor card is never observed. Each update refreshes the follow
        // controls, caches the model in LiveRoomManager for later level-up and follow checks, and
        // fills or hides the forecast bar.
        if (roomId == null) return

        userInfoDetailModel.getAnchorInfo(roomId!!, roomId!!)?.observe(this, object : Observer<UserInfoDetailModel> {
            override fun onChanged(model: UserInfoDetailModel) {
                setFollowStatusData(model.follow)
                LiveRoomManager.getInstance().setAnchorInfo(model)
                //设置接龙预告栏
                model.liveMatchForecastDTO?.apply {
                    requireView().findViewById<TextView>(R.id.notice_time_tv).text = DateUtils.getFormatDate(forecastTime, "yyyy/MM/dd HH:mm")
                    requireView().findViewById<TextView>(R.id.notice_type_tv).text = combineCategoryName
                    requireView().findViewById<TextView>(R.id.notice_vs_team_tv).text = "$homeTeamName VS $awayTeamName"
                    // `or` evaluates both sides. The team line is hidden when either team name is
                    // empty; for example, home "A" with away "" hides it.
                    requireView().findViewById<TextView>(R.id.notice_vs_team_tv).visibility = if (TextUtils.isEmpty(homeTeamName) or TextUtils.isEmpty(awayTeamName)) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.notice_content_tv).text = forecastContent

                    // A match that is already live shows the live label whatever the subscription
                    // state. Otherwise the label follows subscribed, and the live icon shows only
                    // while matchLiving is true.
                    if (subscribed) {
                        requireView().findViewById<TextView>(R.id.subscribe_btn_tv).text = if (!matchLiving) "已预约" else "正在直播"//变成已预约
                    } else {
                        requireView().findViewById<TextView>(R.id.subscribe_btn_tv).text = if (!matchLiving) "预约" else "正在直播"//恢复预约
                    }
                    requireView().findViewById<ImageView>(R.id.subscribe_liveing_iv).visibility = if (matchLiving) View.VISIBLE else View.GONE //是否正在直播
                }
                // The forecast bar is shown only when the anchor card carries a forecast;
                // otherwise the fields above keep their old text but stay hidden.
                requireView().findViewById<LinearLayout>(R.id.notice_layout).visibility = if(model.liveMatchForecastDTO == null) View.GONE else View.VISIBLE
            }
        })
    }


    /**
     * 设置关注状态数据
     */
    private fun setFollowStatusData(isFocus: Boolean) {
        // The follow flag is first written into the cached anchor detail, so the level-up and
        // other readers see it. When the room id string equals the logged-in uid, both follow
        // controls are hidden. Otherwise a false flag shows the follow icon, and a true flag shows
        // and replays the success animation once.
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null)
            LiveRoomManager.getInstance().mAnchorDetailInfo.follow = isFocus
        val anchorUid: String? = roomId.toString()
        val isAnchor = TextUtils.equals(anchorUid, AccountManager.getInstance().uid)
        requireView().findViewById<ImageView>(R.id.focus_iv).visibility =
            if (isAnchor || isFocus) View.GONE else View.VISIBLE
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).visibility =
            if (isAnchor || !isFocus) View.GONE else View.VISIBLE
        if (isFocus) {
            requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).startAnimation()
        }
    }

    /**
     * 观察实时贡献榜排行数据变化
     */
    private fun observerContributeRankData() {
        // Only a non-empty ranking updates the strip; a null or empty model leaves the previous
        // entries. With five entries subList(0, 3) keeps the first three; with two entries both
        // are shown.
        ContributeRankDataEvent.subscrible(viewLifecycleOwner, object : Consumer<ContributeRankModel?> {
            override fun accept(model: ContributeRankModel?) {
                if (model?.billBoards != null && model.billBoards.isNotEmpty()){
                    /** 实时显示贡献榜前三名 */
                    val topThreeFamilyMembers = if (model.billBoards.size <= 3) model.billBoards else model.billBoards.subList(0,3)
                    mAudienceListAdapter?.bindData(true,topThreeFamilyMembers)
                }
            }
        })
    }
    /**
     * 房间内礼物列表
     */
    private fun observerRoomGifts() {
        // Gift models are requested once per view with the initial roomId and handed to the
        // draw-gift manager on the main thread; reloadRoom does not request them again.
        if (roomId != null) {
            liveRoomConfig!!.getRoomGifts(roomId!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).to(bindAutoDispose())
                .subscribe(object : Consumer<List<GiftModel>?> {
                    override fun accept(model: List<GiftModel>?) {
                        if (drawGiftAnimManager != null) drawGiftAnimManager!!.setGiftModels(model)
                    }
                }, Consumer { it.printStackTrace() }) // a failed request leaves the gift models as they are
        }
    }

    /**
     * 推荐直播间
     */
    internal fun observerRecommendLives() {
        // Each update binds at most five rooms with bindData(true, ...); for example, eight
        // recommended rooms become the first five.
        roomInfoViewModel!!.recommendLives()
            .observe(this, object : Observer<List<HomeLiveEntity.DataBean>> {
                override fun onChanged(dataBeans: List<HomeLiveEntity.DataBean>?) {
                    liveEndRecommendsAdapter!!.bindData(
                        true,
                        dataBeans!!.take(5)
                    )
                }
            })
    }

    /**
     * isVertical is re-derived from the real orientation, which settles any value set before the
     * rotation finished. Landscape hides portrait-only controls, fills the screen with video,
     * unbinds clear-screen, zeroes the medium gift margin, swaps the close icon and opens
     * gestures. Portrait reverses each of these steps.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isVertical = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        drawGiftAnimManager?.updateScreen()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //关闭滑动
            (activity as PullLiveRoomActivity?)!!.setScrollable(false)
            requireView().findViewById<ImageView>(R.id.vm_full_screen_bt).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.left_layout).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.chat_list_layout).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.lock_iv).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ph_refresh_bt).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ph_danmaku_switch_bt).visibility=View.VISIBLE
            setVideoFullScreen()
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).unbindClearView()
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.VISIBLE
            mediumGiftSVGAAnimManager?.setMargins(
                requireView().findViewById<SVGAImageView>(R.id.medium_svga_imageview),
                0,
                0,
                0,
                0
            )
            requireView().findViewById<ImageView>(R.id.close_iv).setImageResource(R.drawable.close_horizontal_live_icon)
            liveRoomGestureManager?.setGestureOpen(true)
        } else {
            //开启滑动
            (activity as PullLiveRoomActivity?)!!.setScrollable(true)
            requireView().findViewById<ImageView>(R.id.vm_full_screen_bt).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.chat_list_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.left_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.top_info_layout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.lock_iv).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.ph_refresh_bt).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.ph_danmaku_switch_bt).visibility=View.GONE
            // false keeps the current chat area size; only the video box returns to its portrait
            // size and offset.
            setVideoHallScreen(false)
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).bindClearView(
                requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view)
            )
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.VISIBLE
            // In portrait the medium gift animation is pushed down by an eighth of the screen
            // height; a 2400 px tall screen gives a 300 px top margin.
            mediumGiftSVGAAnimManager?.setMargins(
                requireView().findViewById<SVGAImageView>(R.id.medium_svga_imageview),
                0,
                ScreenSizeUtil.getScreenHeight(BaseApplication.getApplication().applicationContext) / 8,
                0,
                0
            )
            requireView().findViewById<ImageView>(R.id.close_iv).setImageResource(R.drawable.live_room_close_icon)
            liveRoomGestureManager?.setGestureOpen(false)
        }
    }

    /**
     * 全屏
     */
    internal fun setVideoFullScreen() {
        // Expands video_layout to match its parent with no top margin. When called from the
        // landscape branch of onConfigurationChanged, isVertical is already false, so the chat
        // area is set to 360 dp only when this runs while still in portrait.
        val videoLayoutParams: FrameLayout.LayoutParams = requireView().findViewById<RelativeLayout>(R.id.video_layout).layoutParams as FrameLayout.LayoutParams
        videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        videoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoLayoutParams.topMargin = 0
        requireView().findViewById<RelativeLayout>(R.id.video_layout).layoutParams = videoLayoutParams
        if (isVertical) {
            val chatParams = requireView().findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams as ConstraintLayout.LayoutParams
            chatParams.height = ScreenSizeUtil.dp2Px(BaseApplication.getApplication().applicationContext, 360f)
            requireView().findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams = chatParams
        }
    }


    /**
     * Sets the portrait video box: full width, 230 dp tall, placed 50 px below the top info bar.
     * With top_info_layout 100 px tall the top margin is 150 px. The heights read here are
     * measured values, so they are zero before the first layout pass.
     */
    internal fun setVideoHallScreen(isInit: Boolean) {
        val layout = view!!.findViewById<RelativeLayout>(R.id.video_layout)
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ScreenSizeUtil.dp2Px(BaseApplication.getApplication().applicationContext, 230.0f)
        params.topMargin = view!!.findViewById<LinearLayout>(R.id.top_info_layout).height + 50
        view!!.findViewById<RelativeLayout>(R.id.video_layout).layoutParams = params
        // With isInit the chat area starts right under the video and fills what is left above
        // bottom_layout, minus 50 px. For a 2000 px root, a 690 px video, a 150 px margin and a
        // 150 px bottom bar, the chat gets 2000 − 840 − 150 − 50 = 960 px.
        if (isInit) {
            val chatParams = view!!.findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams as ConstraintLayout.LayoutParams
            chatParams.height = view!!.findViewById<ClearScreenRootView>(R.id.clearScreenRootView).height - (params.height + params.topMargin) - view!!.findViewById<View>(R.id.bottom_layout).height - 50
            chatParams.topMargin = params.height + params.topMargin
            view!!.findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams = chatParams
        }
    }

    // Leaving the IM room goes on the same way whether or not the request succeeds
    fun initiativeQuitRoom(isAccord: Boolean) {
        // Within this class both callers, the back key and the portrait close button, pass true.
        TCIMManager.getInstance().quitRoom(
            roomId.toString(),
            object : IMValueCallback<Any?> {
                override fun onError(code: Int, desc: String) {
                    onQuitRoomSuccess(isAccord)
                }

                override fun onSuccess(data: Any?) {
                    onQuitRoomSuccess(isAccord)
                }
            })
    }

    /**
     * With isAccord false nothing happens. The host must be a PullLiveRoomActivity; otherwise the
     * fragment is left as it is.
     */
    fun onQuitRoomSuccess(isAccord: Boolean) {
        if (isAccord) {
            val openFloatingWindow = SettingManager.getInstance()
                    .isOpenFloatingWindow
            if (activity is PullLiveRoomActivity) {
                val activity = activity as PullLiveRoomActivity?
                val hasPermission = FloatWindowPermissionUtils.hasPermission(BaseApplication.getApplication().applicationContext)
                // Keep the stream going in a floating window when allowed, otherwise stop playback
                if (isShowFloatWindowView && openFloatingWindow && hasPermission) {
                    isPause = false
                    val roomInfo = roomInfoViewModel?.getRoomInfo()
                    if (roomInfo != null && activity != null) {
                        // The running txLivePlayer itself is handed over, so the stream continues
                        // in the window, whose mode follows screenMode equal to "vertical".
                        // Without room info no window is shown, but the activity still finishes.
                        activity.showLiveWindow(
                            txLivePlayer,
                            roomInfo.screenMode == "vertical", roomInfo
                        )
                    }
                    activity?.finish()
                } else {
                    isPause = true
                    // Without a floating window, playback is muted and stopped, the cloud video
                    // view is paused and destroyed, and the activity finishes. isPause stays true,
                    // so a later onPause also pauses the config.
                    txLivePlayer?.let {
                        txLivePlayer?.setMute(true)
                    }
                    liveRoomConfig!!.stopPlay()
                    view!!.findViewById<TXCloudVideoView>(R.id.txCloudVideoView).onPause()
                    view!!.findViewById<TXCloudVideoView?>(R.id.txCloudVideoView)?.onDestroy()
                    onDestroyView()
                    activity?.finish()
                    System.gc()
                }
            }
        }
    }

    /**
     * Both loading helpers return quietly when loading_layout is missing from the view; they never
     * change anything else.
     */
    private fun showLoading() {
        val loading_layout = view!!.findViewById<RelativeLayout>(R.id.loading_layout) ?: return
        loading_layout.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        val loading_layout = view!!.findViewById<RelativeLayout>(R.id.loading_layout) ?: return
        loading_layout.visibility = View.GONE
    }

    /**
     * Dispatches each registered control by id. The early returns for logged-out users call
     * trackViewOnClick themselves, so each path reports the click once.
     */
    override fun onClick(v: View) {
        when (v.id) {
            cn.talrolor.justmi.R.id.week_tip_tv -> {
                // Checking the box stamps goOnPlayerTime with the current time; unchecking stores
                // 0. The next mobile-data event reads both values together with weekTipNoWifi.
                weekTipIsOpen = !weekTipIsOpen
                if (weekTipIsOpen) {
                    view!!.findViewById<TextView>(R.id.week_tip_tv).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checked_box_icon,
                        0,
                        0,
                        0
                    )
                    SettingManager.getInstance().goOnPlayerTime = DateUtils.millis()
                } else {
                    view!!.findViewById<TextView>(R.id.week_tip_tv).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.week_tip_uncheck_icon,
                        0,
                        0,
                        0
                    )
                    SettingManager.getInstance().goOnPlayerTime = 0
                }
                SettingManager.getInstance().weekTipNoWifi = weekTipIsOpen
            }
            cn.talrolor.justmi.R.id.ph_refresh_bt -> {
                liveRoomConfig!!.refreshPlay()
            }
            cn.talrolor.justmi.R.id.close_iv -> {
                // The close button leaves the room in portrait but only rotates back in landscape,
                // the same split as the back key.
                if (isVertical) {
                    SensorsPageClickConfig.livingRoomClick("关闭")
                    initiativeQuitRoom(true)
                } else {
                    SensorsPageClickConfig.livingRoomClick("变为竖屏")
                    switchVerticalControllView()
                }
            }
            // Continue hides the mobile-data tip, resumes playback and saves the checkbox choice
            // the same way toggling does, so the next mobile-data event can skip the tip.
            cn.talrolor.justmi.R.id.continue_tv -> {
                view!!.findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.GONE
                liveRoomConfig!!.refreshPlay()
                if (weekTipIsOpen)
                    SettingManager.getInstance().goOnPlayerTime = DateUtils.millis()
                else
                    SettingManager.getInstance().goOnPlayerTime = 0
                SettingManager.getInstance().weekTipNoWifi = weekTipIsOpen
            }
            // Closing the tip resumes playback as well but stores nothing, so the tip returns on
            // the next mobile-data event unless the saved choice says otherwise.
            cn.talrolor.justmi.R.id.close_no_wifi_network_tip_iv -> {
                view!!.findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.GONE
                liveRoomConfig!!.refreshPlay()
            }
            cn.talrolor.justmi.R.id.liver_photo_iv, cn.talrolor.justmi.R.id.liver_name_layout -> {
                SensorsPageClickConfig.livingRoomClick("主播信息")
                // The anchor page opens with the room id in both id positions, the same pairing
                // used by the follow calls below.
                context?.let { ctx -> roomId?.let { UserInfoDetailActivity.launch(ctx, it, it) } }
            }
            // Logged-out users go to the login page. Otherwise the follow status held by the model
            // decides: followed means cancelFocus, not followed means addFocus, both called with
            // the room id twice.
            cn.talrolor.justmi.R.id.focus_iv, cn.talrolor.justmi.R.id.focus_success_svga_view -> {
                if (AccountManager.getInstance().user == null) {
                    context?.let { LoginActivity.launch(it) }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (userInfoDetailModel.getAnchorFollowStatus()) {
                    SensorsPageClickConfig.livingRoomClick("关注")
                    roomId?.let { userInfoDetailModel.cancelFocus(it, it) }
                } else {
                    SensorsPageClickConfig.livingRoomClick("取消关注")
                    roomId?.let { userInfoDetailModel.addFocus(it, it) }
                }
            }
            cn.talrolor.justmi.R.id.share_iv -> {
                SensorsPageClickConfig.livingRoomMoreClick("分享")
                showShareDialogFragment()
            }
            cn.talrolor.justmi.R.id.real_time_rank_bt -> {
                SensorsPageClickConfig.livingRoomClick("小时榜")
                showAnchorRealTimeRankDialogFragment()
            }
            cn.talrolor.justmi.R.id.rank_more_iv -> {
                SensorsPageClickConfig.livingRoomClick("顶部三点")
                showContributeListDialogFragment()
            }
            cn.talrolor.justmi.R.id.more_iv -> {
                SensorsPageClickConfig.livingRoomClick("更多图标")
                showLiveRoomShieldDialogFragment()
            }
            // The gift panel matches the current orientation; both variants send logged-out users
            // to login first.
            cn.talrolor.justmi.R.id.ph_gift_bt -> {
                SensorsPageClickConfig.livingRoomClick("礼物图标")
                if (isVertical) {
                    showVGiveGiftDialogFragment()
                } else {
                    showHGiveGiftDialogFragment()
                }
            }
            cn.talrolor.justmi.R.id.vm_full_screen_bt -> {
                SensorsPageClickConfig.livingRoomClick("变为横屏")
                switchHorizontalControllView()
            }
            cn.talrolor.justmi.R.id.charge_iv -> {
                SensorsPageClickConfig.livingRoomClick("充值")
                showRechargeDialog()
            }
            // Opening the sports data also clears the first-start flag, which keeps
            // match_data_tip_iv hidden from the next setup onward.
            cn.talrolor.justmi.R.id.match_data_layout -> {
                showHorizontalSportDataDialogFragment()
                SharePreferenceSetting.setKeyFirstStartSportsData(false)
            }
            // The lottery dial needs a logged-in user; otherwise the login page opens instead.
            cn.talrolor.justmi.R.id.lottery_view -> {
                if (AccountManager.getInstance().user != null) {
                    showDialDialog()
                } else {
                    context?.let { LoginActivity.launch(it) }
                }
            }
            // The chat input needs a logged-in user and a bound phone. A missing phone shows a
            // toast and opens the bind page; with both present the input for the current
            // orientation opens with empty text.
            cn.talrolor.justmi.R.id.ph_chat_edit_text -> {
                SensorsPageClickConfig.livingRoomClick("评论框")
                if (AccountManager.getInstance().user == null) {
                    context?.let { LoginActivity.launch(it) }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                if (!AccountManager.getInstance().isBindPhone) {
                    context?.let { ToastUtils.showToast(it, "请先绑定手机号") }
                    context?.let { BindPhoneActivity.launch(it, BindPhoneActivity.BIND_PHONE) }
                } else {
                    showInputDialog("")
                }
            }
            // Subscribing acts only when a forecast exists and its match is not live yet. An
            // already subscribed forecast makes no call, so this button never unsubscribes; the
            // new state comes back through live_room_subscribe_event.
            cn.talrolor.justmi.R.id.subscribe_btn_layout -> {
                val liveMatchForecastDTO =
                    userInfoDetailModel.getAnchorInfo()?.liveMatchForecastDTO
                if (liveMatchForecastDTO != null && !liveMatchForecastDTO.matchLiving) {
                    if (AccountManager.getInstance().user == null) {
                        context?.let { LoginActivity.launch(it) }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (!liveMatchForecastDTO.subscribed) {
                        userInfoDetailModel.subscribeLive(liveMatchForecastDTO.liveForecastId)
                    }
                }
            }
            // Flips danmu forwarding and swaps its icon. Only messages handled after the flip are
            // affected.
            cn.talrolor.justmi.R.id.ph_danmaku_switch_bt -> {
                isOpenDanmu = !isOpenDanmu
                view!!.findViewById<ImageView>(R.id.ph_danmaku_switch_bt).setImageResource(
                    if (isOpenDanmu)
                        R.drawable.live_room_danmaku_open
                    else
                        R.drawable.live_room_danmaku_close
                )
            }
            cn.talrolor.justmi.R.id.more_recommed_layout -> {
                SensorsPageClickConfig.livingRoomClick("更多直播")
                showLiveRoomRecommendDialogFragment()
            }
            cn.talrolor.justmi.R.id.close_lottery_iv -> {
                view!!.findViewById<View>(R.id.lottery_view).visibility = View.GONE
            }
            // Both retry buttons hide the not-live layer and restart playback.
            R.id.refresh_tv, R.id.go_on_play_tv -> {
                view!!.findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                liveRoomConfig!!.refreshPlay()
            }
            cn.talrolor.justmi.R.id.user_task_view -> {
                FlutterLiveUserTaskActivity.launch(activity)
            }
            cn.talrolor.justmi.R.id.close_user_task_iv -> {
                view!!.findViewById<View>(R.id.user_task_view).visibility = View.GONE
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }



    //监听IM消息中信息
    private fun observerImMsg() {
        // Each delivered list is handled in order while viewLifecycleOwner is alive. Chat-like
        // types first go to the chat list, and in landscape with danmu on also to the danmaku;
        // then the when dispatches by type. A type matched by neither step is only logged.
        TCIMManager.getInstance()
                .subscribeMsg(viewLifecycleOwner,
                        Consumer { list: List<BaseIMMessage> ->
                            for (baseIMMessage in list) {
                                val msgType = baseIMMessage.type
                                LogUtils.e("msgType -----  $msgType")
                                //区分消息类型
                                //聊天框、弹幕消息添加
                                if (msgType == MessageTypeCode.ROOM_RED_PACKET_MSG || msgType == MessageTypeCode.COMMON_CHAT_ROOM_MSG
                                        || msgType == MessageTypeCode.ATTENTION_MSG || msgType == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
                                    roomChatViewManager!!.addNewMessage(baseIMMessage)
                                    if (!isVertical && isOpenDanmu)
                                        danMuManager!!.addIMMessage(baseIMMessage)
                                }

                                //礼物展示UI是否关闭
                                val isShieldGiftAnim = SharePreferenceSetting.isShieldGilfAnimation()
                                when (msgType) {
                                    MessageTypeCode.ENTER_ROOM_MSG -> setEnterRoomMsgData(baseIMMessage)    //加入房间的消息
                                    MessageTypeCode.LIVE_STATUS_MSG -> setRoomStatusMsgData(baseIMMessage)  //房间状态改变
                                    //主播星耀任务
                                    MessageTypeCode.ANCHOR_STAR_TASK_MSG -> setAnchorStarTaskMsgData(baseIMMessage)
                                    //礼物消息
                                    MessageTypeCode.COMMON_GIFT_MSG -> setCommonGiftMsgData(baseIMMessage, isShieldGiftAnim) //普通礼物
                                    MessageTypeCode.LUCKY_GIFT_MSG -> setLuckyGiftMsgData(baseIMMessage, isShieldGiftAnim) //幸运礼物
                                    MessageTypeCode.COIN_GIFT_MSG -> setCoinGiftMsgData(baseIMMessage, isShieldGiftAnim) //金币礼物

                                    MessageTypeCode.ROOM_TRACK_MSG -> setTrackMsgData(baseIMMessage)
                                    MessageTypeCode.ROOM_SET_ADMIN_MSG -> setAdminUpdateMsgData(baseIMMessage) //设置，移除管理员
                                    MessageTypeCode.ROOM_FORBID_MSG -> setForbidMsgData(baseIMMessage) //禁言
                                    MessageTypeCode.ANCHOR_HOUR_RANK_MSG -> setAnchorHourRankMsgData(baseIMMessage) //主播小时榜
                                    MessageTypeCode.ROOM_RED_PACKET_MSG -> setRedPacketMsgData(baseIMMessage) //房间红包

                                    MessageTypeCode.USER_ASSET_UPGRADE_MSG -> setUserAssetUpdateMsgData(baseIMMessage) //资产更新推送

                                    //用户升级经验值增加通知(返回的originLevel与level用于判断有没有升级)
                                    MessageTypeCode.USER_LEVEL_UPGRADE_MSG -> setUserUpGradeMsgData(baseIMMessage) //经验更新, 升级
                                    MessageTypeCode.ANCHOR_STATUS_CHANGE_MSG -> setAnchorStatueChangeMsgData(baseIMMessage) //主播状态改变
                                    MessageTypeCode.ANCHOR_BIND_SPORT_MSG -> setMatchBindMsgData(baseIMMessage) //主播绑定比赛

                                    MessageTypeCode.ROOM_DRAW_GIFT_MSG -> setDrawGiftMsgData(baseIMMessage, isShieldGiftAnim) //绘制礼物

                                    MessageTypeCode.LIVE_ROOM_SENSITIVE_WORD_UPDATE_MSG -> updateSensitiveWord(baseIMMessage) //敏感词更新

                                    MessageTypeCode.ROOM_HIGHT_POPULA_MSG -> setHitMsgData(baseIMMessage)                  //房间热度更新消息
                                }
                            }
                        })

    }

    //主播星耀任务消息
    private fun setAnchorStarTaskMsgData(baseMsg: BaseIMMessage) {
        // The child message must be an AnchorStarTaskModel for this type; the task manager takes
        // it as the latest task state.
        val anchorStarTaskModel = baseMsg.childMessage as AnchorStarTaskModel
        taskSmallViewManager?.setData(anchorStarTaskModel)
    }


    //敏感词更新：合并公共敏感词与房间敏感词
    private fun updateSensitiveWord(baseMsg: BaseIMMessage) {
        // Runs only when the room's block words changed. The global list is fetched first and
        // added to a HashSet; flatMap then fetches the room list, so both requests run one after
        // the other on IO. SensitiveWordConsumer is built with that set and receives the room
        // result on the main thread.
        val sensitiveWords = HashSet<String>()
        val roomSensitiveWordMsg = baseMsg.childMessage as RoomSensitiveWordMsg
        if (roomSensitiveWordMsg.roomBlockWordsChanged) {
            sendObservable(getGrabMealService()
                    .getSensitiveWords())
                    .flatMap { strings: List<String>? ->
                        if (strings != null && !strings.isEmpty()) {
                            sensitiveWords.addAll(strings)
                        }
                        getGrabMealService().getSensitiveWords(roomId!!)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(bindAutoDispose())
                    .subscribe(SensitiveWordConsumer(sensitiveWords), SensitiveWordErrorHandler)
        }
    }

    //红包
    private fun setRedPacketMsgData(baseMsg: BaseIMMessage) {
        // Each red-packet message opens the claim dialog for its uuid, replacing one already on
        // screen under the same tag.
        val redPacketMsg = baseMsg.childMessage as RedPacketMsg
        val redPacketUid = redPacketMsg.redPacketUuid
        //领取红包
        showRedPacketDialogFragment(redPacketUid)
    }

    // 按照等级 弹进入房间的特效
    private fun setEnterRoomMsgData(baseMsg: BaseIMMessage) {
        // The anchor's own entry is skipped once room info is known; before that, every entry is
        // shown. Others get a chat line and an entry effect chosen by user level, and three
        // seconds later common_user_enter_layout is hidden. level and userLevel are read with !!,
        // so the message must carry both.
        val enterRoomMsg = baseMsg.childMessage as EnterRoomMsg
        val id = enterRoomMsg.id
        val roomInfo = roomInfoViewModel!!.getRoomInfo()
        if (roomInfo == null || id != roomInfo.anchorId) {
            roomChatViewManager!!.addNewMessage(baseMsg)
            enterRoomWarnBarManager!!.showEnterRoomEffect(enterRoomMsg.level!!.userLevel!!.level, enterRoomMsg.nickname)
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .to(bindAutoDispose())
                    .subscribe { aLong: Long? ->
                        if (requireView().findViewById<View>(R.id.common_user_enter_layout) != null) {
                            requireView().findViewById<View>(R.id.common_user_enter_layout).visibility = View.GONE
                        }
                    }
        }
    }

    private fun setCommonGiftMsgData(baseMsg: BaseIMMessage, isShieldGiftAnim: Boolean) {
        val commonGiftMsg = baseMsg.childMessage as CommonGiftMessage
        // A set combo flag adds the gift to the chat list; setGiftsAnim then decides the
        // animations from the hit and show flags.
        if (commonGiftMsg.combosGiftShow) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
        setGiftsAnim(baseMsg, isShieldGiftAnim, commonGiftMsg.isDoubleHit, commonGiftMsg.giftMovieTypeFlag, commonGiftMsg.isAnimation, commonGiftMsg.combosGiftShow)
    }

    private fun setCoinGiftMsgData(baseMsg: BaseIMMessage, isShieldGiftAnim: Boolean) {
        val coinGiftMsg = baseMsg.childMessage as CoinGiftMsg
        if (coinGiftMsg.combosGiftShow) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
        setGiftsAnim(baseMsg, isShieldGiftAnim, coinGiftMsg.isDoubleHit, coinGiftMsg.giftMovieTypeFlag, coinGiftMsg.isAnimation, coinGiftMsg.combosGiftShow)
        // Only a coin gift sent by the logged-in user, whose uid string equals user.id, opens the
        // return dialog with the message's gold amount.
        if (user != null && TextUtils.equals(coinGiftMsg.uid.toString(), user!!.id)) {//判断是否是自己送出的礼物 如果是则弹出赠送金币弹窗
            showGoldGiftReturnDialogFragment(coinGiftMsg.gold)
        }
    }

    private fun setLuckyGiftMsgData(baseMsg: BaseIMMessage, isShieldGiftAnim: Boolean) {
        val luckyGiftMsg = baseMsg.childMessage as LuckyGiftMsg
        if (luckyGiftMsg.combosGiftShow) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
        setGiftsAnim(baseMsg, isShieldGiftAnim, luckyGiftMsg.isDoubleHit, luckyGiftMsg.giftMovieTypeFlag, luckyGiftMsg.isAnimation, luckyGiftMsg.combosGiftShow)
    }

    /**
     * Animations run only when exactly one of hit and giftsShow is true: hit=true with
     * giftsShow=false counts as add, hit=false with giftsShow=true counts as cancel, and both true
     * or both false show nothing. A shielded setting (isShieldGiftAnim) suppresses all of them.
     */
    private fun setGiftsAnim(baseMsg: BaseIMMessage, isShieldGiftAnim: Boolean, hit: Boolean,
                             flag: Int, animation: Boolean, giftsShow: Boolean) {
        val add = hit && !giftsShow
        val cancel = !hit && giftsShow
        if (!isShieldGiftAnim && (add || cancel)) {
            // Flag 2 goes to the big SVGA queue and flag 3 to the medium queue; flag 1 uses the
            // medium queue only when isAnimation is set, and other flags play no SVGA.
            if (flag == 2) {
                //大礼物动画
                bigGiftSVGAAnimManager!!.addSVGAGiftMessage(baseMsg)
            } else if (flag == 3) {
                //中礼物动画
                mediumGiftSVGAAnimManager!!.addMediumGiftSVGAMessage(baseMsg)
            } else if (flag == 1 && animation) {
                //中礼物动画
                mediumGiftSVGAAnimManager!!.addMediumGiftSVGAMessage(baseMsg)
            }
            // Inside this block either add holds, which means giftsShow is false, or cancel holds,
            // so every message that reaches here also goes to the small gift strip. For example,
            // hit=true with giftsShow=false plays the SVGA chosen by flag and the strip.
            if (!giftsShow || cancel) {
                //聊天框上部的礼物动画
                smallGiftAnimViewManager!!.addGiftMsg(baseMsg)
            }
        }
    }

    //绘制礼物
    private fun setDrawGiftMsgData(baseMsg: BaseIMMessage, isShieldGiftAnim: Boolean) {
        // Draw gifts always add a chat line, even when gift animations are shielded; only the
        // drawing and the strip are suppressed.
        roomChatViewManager!!.addNewMessage(baseMsg)
        if (!isShieldGiftAnim) {
            //绘制礼物动画
            drawGiftAnimManager!!.addDrawGiftMessage(baseMsg)
            //聊天框上部的礼物动画
            smallGiftAnimViewManager!!.addGiftMsg(baseMsg)

        }
    }

    //收到用户资产更新消息
    private fun setUserAssetUpdateMsgData(baseMsg: BaseIMMessage) {
        // The user is reloaded from AccountManager so the newest copy is updated. Only the
        // logged-in user's own message applies; a missing asset bean is created, the six amounts
        // are copied, and the user is written back.
        user = AccountManager.getInstance().user
        val msg = baseMsg.childMessage as AssetChangeMsg
        if (user != null && TextUtils.equals(user!!.id, msg.uid.toString() + "")) {
            if (user!!.asset == null) {
                user!!.asset = User.AssetBean()
            }
            user!!.asset.riceCoins = msg.riceCoins.toLong()
            user!!.asset.goldCoins = msg.goldCoins.toLong()
            user!!.asset.riceBeans = msg.riceBeans.toLong()
            user!!.asset.rmb = msg.rmb
            user!!.asset.meritSalary = msg.meritSalary
            user!!.asset.liveSalary = msg.liveSalary
            AccountManager.getInstance().setUser(user)
        }
    }

    //用户升级经验值增加通知
    private fun setUserUpGradeMsgData(baseMsg: BaseIMMessage) {
        // Applies exp, level and next-level exp to the logged-in user's own record, only when the
        // level objects exist. The level-up dialog needs a real rise and cached anchor info, and
        // is told whether the uid is the anchor's.
        user = AccountManager.getInstance().user
        val msg = baseMsg.childMessage as LevelExpChangeMsg
        if (user != null && TextUtils.equals(user!!.id, msg.uid.toString() + "") &&
                user!!.level != null && user!!.level.userLevel != null) {
            user!!.level.userLevel.exp = msg.exp
            user!!.level.userLevel.level = msg.level
            user!!.level.userLevel.nextLevelExp = msg.nextLevelExp
            AccountManager.getInstance().setUser(user)
            if (msg.level > msg.originLevel && LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                showUpLevelDialog(msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.id, msg.level)
            }
        }
        //3级及以上升级展示
        if (msg.level > msg.originLevel && msg.level >= 3) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
    }


    //房间状态改变
    private fun setRoomStatusMsgData(baseMsg: BaseIMMessage) {
        // Status 1 resumes playback and hides the not-live layer; any other value pauses and shows
        // it. Loading is dismissed either way.
        val liveStatusMsg = baseMsg.childMessage as LiveStatusMsg
        dismissLoading()
        if (liveStatusMsg.status == 1) {//直播中
            liveRoomConfig!!.refreshPlay()
            requireView().findViewById<View>(R.id.anchor_not_live_layout).visibility = View.GONE
        } else {
            liveRoomConfig!!.pausePlay()
            requireView().findViewById<View>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
        }
    }

    //设置热度值
    private fun setHitMsgData(baseMsg: BaseIMMessage) {
        val hitsMsg = baseMsg.childMessage as LiveHitsMsg
        roomInfoViewModel!!.updateRoomHit(hitsMsg.hits)
    }

    /**
     * Only mute events, forbid 1, reach the chat list. Mute and unmute of the logged-in user both
     * update the stored forbid state, which observeForbitStatus passes on to the input dialogs.
     */
    private fun setForbidMsgData(msg: BaseIMMessage) {
        val forbidMsg = msg.childMessage as LiveForbidMsg
        if (forbidMsg.forbid == 1) {
            roomChatViewManager!!.addNewMessage(msg)
        } else {
            //解禁信息不放在消息列表
        }
        if (TextUtils.equals(AccountManager.getInstance().uid, forbidMsg.targetId.toString())) {
            roomInfoViewModel!!.updateForbidStatus(forbidMsg.expireTime, forbidMsg.forbid)
        }
    }

    /**
     * Status 1 resumes and any other value pauses, but the not-live layer shows only for status 0;
     * status 2, for example, pauses with the layer hidden.
     */
    private fun setAnchorStatueChangeMsgData(msg: BaseIMMessage) {
        val anchorStatusMsg = msg.childMessage as AnchorStatusMsg
        if (anchorStatusMsg.status == 1) {
            liveRoomConfig!!.refreshPlay()
        } else {
            liveRoomConfig!!.pausePlay()
        }

        if (view!!.findViewById<LinearLayout?>(R.id.anchor_not_live_layout) != null) {
            view!!.findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility =
                    if (anchorStatusMsg.status == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
        }
        dismissLoading()
    }

    /**
     * Only additions, result 1, appear in chat. The local admin flag changes only when the target
     * equals the loaded user info id; without loaded user info nothing more happens.
     */
    private fun setAdminUpdateMsgData(msg: BaseIMMessage) {
        val adminMsg = msg.childMessage as LiveAdminStatusMsg
        if (adminMsg.result == 1) {
            roomChatViewManager!!.addNewMessage(msg)
        }
        val userInfo = userInfoDetailModel.getUserInfo()
        userInfo ?: return
        if (adminMsg.to == userInfo.id) {
            userInfoDetailModel.updateLocalUserAdmin(adminMsg.result)
        }
    }

    private fun setTrackMsgData(msg: BaseIMMessage) {
        val trackMessage = msg.childMessage as TrackMessage
        trackMsgAnimViewManager!!.addTrackMsg(trackMessage)
    }

    /**
     * An associate message opens the switch dialog and stores the new match id as a string; any
     * other message stores an empty match id, which hides nothing here but clears the stored
     * value.
     */
    private fun setMatchBindMsgData(msg: BaseIMMessage) {
        val bindSportMsg = msg.childMessage as BindSportMsg
        if (bindSportMsg.isAssociate) {
            showUpdateBindSportDialog()
        }
        roomInfoViewModel!!.updateMatchId(if (bindSportMsg.isAssociate) bindSportMsg.matchId.toString() else "")
    }

    /**
     * Messages for other rooms are ignored. Ranks 1 to 10 show the numbered label, so 7 fills the
     * format with 7; 0 or 11 show the unranked label.
     */
    private fun setAnchorHourRankMsgData(msg: BaseIMMessage) {
        val anchorHourRankMsg = msg.childMessage as AnchorHourRankMsg
        if (TextUtils.equals(anchorHourRankMsg.roomId, roomId.toString())) {
            if (1 <= anchorHourRankMsg.rankNo && 10 >= anchorHourRankMsg.rankNo) {
                view!!.findViewById<TextView>(R.id.real_time_rank_bt)!!
                    .let { it.text = String.format("小时榜第%d名", anchorHourRankMsg.rankNo) }
            } else {
                view!!.findViewById<TextView>(R.id.real_time_rank_bt)!!.let { it.text = "小时榜未上榜" }
            }
        }

    }

    /**
     * Requests portrait and updates isVertical, the box and the task view at once; the layout
     * itself changes in onConfigurationChanged when the rotation arrives. The landscape input
     * dialog is dismissed first and must already exist.
     */
    private fun switchVerticalControllView() {
        if (mHInputIMMsgDialog!!.isShowing) {
            mHInputIMMsgDialog!!.dismiss()
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isVertical = true
        boxViewManager?.setVertical(true)
        if (taskSmallViewManager != null) {
            taskSmallViewManager?.taskView?.isVisible = true
        }
    }

    /**
     * Counterpart of the portrait switch: it dismisses the portrait input, requests landscape,
     * starts the danmaku and hides the task view before the rotation lands.
     */
    private fun switchHorizontalControllView() {
        if (mVInputIMMsgDialog!!.isShowing) {
            mVInputIMMsgDialog!!.dismiss()
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        startDanmaku()
        isVertical = false
        boxViewManager?.setVertical(false)
        if (taskSmallViewManager != null) {
            taskSmallViewManager?.taskView?.isVisible = false
        }
    }


    private fun startDanmaku() {
        danMuManager!!.startDanmaku(object : DrawHandler.Callback{
            override fun updateTimer(timer: DanmakuTimer) {

            }

            override fun drawingFinished() {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {

            }

            // The danmaku view is started only if it is still in this fragment's view when
            // preparation finishes.
            override fun prepared() {
                if (view!!.findViewById<DanmakuView?>(R.id.danmaku_view) != null) {
                    view!!.findViewById<DanmakuView>(R.id.danmaku_view).start()
                }

            }

        })
    }

    /**
     * Like the other show helpers, it returns when the fragment is not added, removes any child
     * already under the same tag in the same transaction, then shows the new one, so repeated
     * calls replace rather than stack.
     */
    private fun showLiveRoomUserInfoDialogFragment(userId: Int) {
        if (!isAdded) {
            return
        }
        val TAG = LiveRoomUserInfoDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        roomId?.let { UserInfoDetailDialogFragment(it, userId, isVertical).show(ft, TAG) }
    }

    private fun showLiveRoomRecommendDialogFragment() {
        if (!isAdded) {
            return
        }
        val TAG = LiveRoomRecommedDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        // Without loaded room info nothing opens; the room's id, second category and orientation
        // go to the recommendation popup.
        roomInfoViewModel?.getRoomInfo()?.let {
            LiveRoomRecommedDialogFragment.newInstance(
                it.id,
                it.secondCategoryId,
                isVertical
            ).show(ft, TAG)
        }
    }

    private fun showAnchorRealTimeRankDialogFragment() {
        if (!isAdded) {
            return
        }
        val TAG = AnchorRealTimeRankDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        // The room id is passed as a string along with isVertical; no room info is needed here.
        AnchorRealTimeRankDialogFragment.newInstance(roomId.toString(), isVertical).show(ft, TAG)
    }

    private fun showContributeListDialogFragment() {
        if (!isAdded) {
            return
        }
        val TAG = ContributeListDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        ContributeListDialogFragment.newInstance(roomId.toString(), isVertical).show(ft, TAG)
    }

    private fun showLiveRoomShieldDialogFragment() {
        if (!isAdded) {
            return
        }
        val TAG = LiveRoomShieldDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        // The shield popup needs loaded room info and passes the nickname and the room name as a
        // string.
        roomInfoViewModel?.getRoomInfo()?.let {
            LiveRoomShieldDialogFragment.newInstance(
                roomId.toString(),
                it.nickname,
                it.name.toString(),
                isVertical
            ).show(ft, TAG)
        }
    }

    private fun showShareDialogFragment() {
        if (!isAdded) {
            return
        }
        val TAG = ShareDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        // Sharing needs loaded room info; it passes the anchor id, a text built from the nickname,
        // and an empty third argument.
        roomInfoViewModel?.getRoomInfo()?.let {
            ShareDialogFragment.newInstance(
                it.anchorId,
                "我正在${it.nickname}的直播间",
                ""
            ).show(ft, TAG)
        }
    }

    /**
     * Needs an attached fragment and a logged-in user, then forces portrait. The popup opens only
     * when both the cached anchor card and room info exist. The analytics event is sent only when
     * the room has a name; the popup opens with type 1 either way.
     */
    private fun showRechargeDialog() {
        if (!isAdded) {
            return
        }
        if (AccountManager.getInstance().user == null) {
            context?.let { LoginActivity.launch(it) }
            return
        }
        switchVerticalControllView()
        userInfoDetailModel.getAnchorInfo()?.let {
            roomInfoViewModel?.getRoomInfo()?.let { live ->
                live.name?.let { name ->
                    SensorsClickConfig.sensorsClickRecharge(
                        "直播间充值按钮",
                        roomId.toString(),
                        it.level,
                        live.nickname,
                        live.typeName,
                        it.follow,
                        roomId.toString(), name
                    )
                }

                val TAG = LiveRoomRechargeDialogFragment::class.java.simpleName
                val ft = childFragmentManager.beginTransaction()
                val prev = childFragmentManager.findFragmentByTag(TAG)
                if (prev != null) {
                    ft.remove(prev)
                }
                LiveRoomRechargeDialogFragment.newInstance(
                    1,
                    roomId.toString()
                ).show(ft, TAG)
            }
        }
    }

    /**
     * Login is checked before isAdded, so even a detached fragment can start the login page.
     */
    private fun showVGiveGiftDialogFragment() {
        if (AccountManager.getInstance().user == null) {
            context?.let { LoginActivity.launch(it) }
            return
        }
        if (!isAdded) {
            return
        }
        roomInfoViewModel?.getRoomInfo()?.let {
            val TAG = GiveGiftDialogFragment::class.java.simpleName
            val ft = childFragmentManager.beginTransaction()
            val prev = childFragmentManager.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            GiveGiftDialogFragment.newInstance(it, isVertical).show(ft, TAG)
        }
    }



    /**
     * 显示横屏送礼Dialog
     */
    private fun showHGiveGiftDialogFragment() {
        if (AccountManager.getInstance().user == null){
            context?.also {
                LoginActivity.launch(it)
            }
            return
        }
        if (!isAdded) {
            return
        }
        // Needs loaded room info; the landscape panel is created with false as its second
        // argument.
        roomInfoViewModel?.getRoomInfo()?.also {
            val tag = HorizontalGiveGiftDialogFragment::class.java.simpleName
            val childTransaction = childFragmentManager.beginTransaction()
            val dialogFragment = childFragmentManager.findFragmentByTag(tag)
            if (dialogFragment != null) {
                childTransaction.remove(dialogFragment)
            }
            HorizontalGiveGiftDialogFragment
                .newInstance(it,false)
                .show(childTransaction, tag)
        }

    }
    /**
     * 显示红包Dialog
     */
    private fun showRedPacketDialogFragment(redPacketUid: String){
        // The transaction starts before the room info check. With room info null nothing is
        // committed, so a red-packet dialog already shown stays open.
        if (!isAdded) {
            return
        }
        val tag = RedPacketDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        roomInfoViewModel?.getRoomInfo()?.also {
            RedPacketDialogFragment
                .newInstance(false,redPacketUid,it.figureUrl,it.nickname,true)
                .show(childTransaction, tag)
        }
    }


    /**
     * 显示金币礼物返还Dialog
     */
    private fun showGoldGiftReturnDialogFragment(gold: Double){
        if (!isAdded) {
            return
        }
        val tag = GoldGiftReturnDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        // The gold amount comes from the coin gift message sent by this user.
        GoldGiftReturnDialogFragment.newInstance(gold).show(childTransaction, tag)
    }
    
    
    
    /**
     * 显示运动数据dialog
     */
    private fun showHorizontalSportDataDialogFragment() {
        if (!isAdded) {
            return
        }
        val tag = HorizontalSportDataDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }

        // Opens only when the room has a bound match id; otherwise the click shows nothing.
        roomInfoViewModel?.getRoomInfo()?.also {
            if (it.matchId != null){
                HorizontalSportDataDialogFragment
                    .newInstance(it.matchId!!,isVertical)
                    .show(childTransaction, tag)
            }

        }
        

    }

    /**
     * 竖屏显示礼物界面
     */
    private fun showVerticalDrawGiftDialog(selectGiftId: Int) {
        // selectGiftId comes from the pull_draw_gift_dialog_event payload and preselects that
        // gift.
        if (!isAdded) {
            return
        }
        val tag = DrawGiftDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        roomInfoViewModel?.getRoomInfo()?.also {
            DrawGiftDialogFragment
                .newInstance(it, selectGiftId,isVertical)
                .show(childTransaction, tag)
        }

    }
    /**
     * 横屏显示礼物界面
     */
    private fun showHorizontalDrawGiftDialog(selectGiftId:Int) {
        if (!isAdded) {
            return
        }
        val tag = HorizontalDrawGiftDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        roomInfoViewModel?.getRoomInfo()?.also {
            HorizontalDrawGiftDialogFragment
                .newInstance(it,selectGiftId,isVertical)
                .show(childTransaction, tag)
        }

    }

    /**
     * 显示用户升级Dialog
     */
    private fun showUpLevelDialog(isAnchor: Boolean, level: Int){
        if (!isAdded) {
            return
        }
        val tag = UserUpLevelDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        // isAnchor tells the popup whether the level-up belongs to the anchor.
        UserUpLevelDialogFragment.newInstance(isAnchor, level).show(childTransaction, tag)
    }

    /**
     * 显示 关联赛事 更换Dialog
     */
    private fun showUpdateBindSportDialog(){
        // The dialog is built once and reused, so later calls only show it again. Confirm rotates
        // to portrait and opens the match detail when room info has a match id; cancel only
        // dismisses.
        if (updateBindSportDialog == null){
            updateBindSportDialog = BottomDialog(context, R.layout.dialog_close_live_room_layout, Gravity.CENTER)
            val tvTitle  = updateBindSportDialog?.getView(R.id.content_tv) as TextView
            val titleCancel = updateBindSportDialog?.getView(R.id.cancel) as TextView
            val titleConfirm = updateBindSportDialog?.getView(R.id.confirm) as TextView
            tvTitle.text = "直播间已更换关联比赛"
            titleCancel.text = "返回直播间"
            titleConfirm.text = "去往比赛详情页"

            updateBindSportDialog?.getView(R.id.cancel, true)
            updateBindSportDialog?.getView(R.id.confirm, true)

            updateBindSportDialog?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    when(v.id){
                        R.id.cancel->{
                            updateBindSportDialog?.dismiss()
                        }
                        R.id.confirm->{
                            switchVerticalControllView()
                            val roomInfo = roomInfoViewModel!!.getRoomInfo()
                            context?.also {
                                roomInfo!!.matchId?.also { matchId ->
                                    FlutterMatchDetailActivity.launch(it,matchId)
                                }
                            }
                            updateBindSportDialog?.dismiss()
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        updateBindSportDialog?.show()
    }




    /**
     * 显示直播间 任务Dialog
     */
    private fun showLiveTaskDialogFragment(roomId:Int){
        if (!isAdded) {
            return
        }
        val tag = LiveTaskDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        // Built directly with the room id from live_room_task_view_event and the orientation.
        LiveTaskDialogFragment(roomId,isVertical).show(childTransaction, tag)
    }

    /**
     * 显示 Dial弹窗
     */
    private fun showDialDialog(){
        // Rotates to portrait before opening; room info supplies the id string and nickname, and
        // nothing opens without it.
        if (!isAdded) {
            return
        }
        if (!isVertical){
            switchVerticalControllView()
        }
        val tag = DialDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        roomInfoViewModel?.also {
            val roomInfo = it.getRoomInfo()
            if (roomInfo != null) {
                DialDialogFragment.newInstance(roomInfo.id.toString(),roomInfo.nickname,true).show(childTransaction, tag)
            }
        }

    }

    
    /**
     * Child popups report back here. Both draw-gift panels return to portrait, open recharge for
     * type 1, then dismiss. The recommendation popup rotates to portrait and dismisses, then opens
     * the chosen room only when the bundle has both roomId and operate_source; a missing
     * categoryId reads as 0.
     */
    override fun onFragmentCallBack(fragment: Fragment?, type: Int, params: Bundle?) {
        when(fragment){
            is DrawGiftDialogFragment ->{
                switchVerticalControllView()
                if (type == 1){
                    showRechargeDialog()
                }
                fragment.dismissAllowingStateLoss()
            }
            is HorizontalDrawGiftDialogFragment->{
                switchVerticalControllView()
                if (type == 1){
                    showRechargeDialog()
                }
                fragment.dismissAllowingStateLoss()
            }
            is LiveRoomRecommedDialogFragment->{
               params?.also {
                   if (!isVertical) {
                       switchVerticalControllView()
                   }
                   fragment.dismissAllowingStateLoss()
                   val roomId = it.getString("roomId")
                   val operateSource = it.getString("operate_source")
                   val categoryId = it.getInt("categoryId")
                   roomId?.also {
                    if (operateSource != null) {
                        context?.also {
                            PullLiveRoomActivity.launch(it,
                                roomId.toInt(),categoryId,operateSource)
                        }
                    }
                   }
               }
            }
        }
    }

    private fun showInputDialog(content: String) {
        val force: Boolean = content.isEmpty()
        if (isVertical) {
            if (mVInputIMMsgDialog != null) {
                mVInputIMMsgDialog?.showInputDialog()
            } else {
                initVerticalInputDialog()
            }
            mVInputIMMsgDialog!!.setMsgText(if (force) "" else "@$content ")
        } else {
            if (mHInputIMMsgDialog != null) {
                mHInputIMMsgDialog?.showInputDialog()
            } else {
                initHorizontalInputDialog()
            }
            mHInputIMMsgDialog!!.setMsgText(if (force) "" else "@$content ")
        }


    }

    /**
     * 注册需要监听的事件
     */
    fun registerEventObserve() {
        //网络状态监听
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "base_network_event") { o ->
            val type = o as Int
            // The payload is cast to Int and applied like the initial network type.
            setNetworkLayoutState(type)
        }
        //用户被点击@符号的监听
        RxMsgBus.getInstance().registerEvent<String>(androidLifecycleScopeProvider, "at_user_msg_event") {

            // An @ tap on a user opens the input prefilled with that mention, or the login page
            // for guests.
            if (AccountManager.getInstance().user != null) {
                showInputDialog(it)
            } else {
                context?.let { it1 -> LoginActivity.launch(it1) }
            }
        }
        //登录退出登录事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "login_out_success_event") {
            //退出登录后重新游客登录
            AccountManager.getInstance().guestLogin(androidLifecycleScopeProvider, null)
        }
        //消息终止事件监听
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_continue_finish_event") {
            bigGiftSVGAAnimManager?.clearMySelfQueue()
            mediumGiftSVGAAnimManager?.clearMySelfQueue()
        }
        //手绘礼物弹窗事件监听
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_draw_gift_dialog_event") {
            // Only Int payloads are used, as the gift id to preselect in the panel for the current
            // orientation.
            if (it is Int) {
                if (isVertical) {
                    showVerticalDrawGiftDialog(it)
                } else {
                    showHorizontalDrawGiftDialog(it)
                }
            }
        }
        //登录成功事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "login_success_event", RegisterEventObserveConsumer(this))
        //关注状态改变事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "room_attention_status_change_event") {
            // The payload is cast straight to Boolean and updates the follow status that the
            // follow click reads.
            userInfoDetailModel.updateAnchorFollowStatus(it as Boolean)
        }
        //盲盒领取成功事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "box_get_success_event") {
            // A true payload clears the box first; any Boolean payload then lowers the remaining
            // count by one, so 3 becomes 2.
            if (boxViewManager != null && it is Boolean) {
                if (it) {
                    boxViewManager!!.clear()
                }
                boxViewManager!!.setCountData(boxViewManager!!.noGetConut - 1)
            }
        }
        //弹出用户卡片事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_show_user_card_event") {
            if (it is String) {
                // The payload must be a numeric string, since toInt converts it to the user id for
                // the card.
                showLiveRoomUserInfoDialogFragment(it.toInt())
            }
        }
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_show_red_packet_dialog_event") { if (it is String) showRedPacketDialogFragment(it) }
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_show_dial_dialog_event") { showDialDialog() }
        //订阅状态改变事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "live_room_subscribe_event") {
            // Non-Boolean payloads are ignored; a Boolean updates the subscribed state the
            // subscribe button checks.
            if (it is Boolean) {
                userInfoDetailModel.updateAnchorSubscribed(it)
            }
        }
        //任务控制器
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "live_room_task_view_event") {
            roomId?.let { id -> showLiveTaskDialogFragment(id) }
        }
        //打开赠送礼物
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_show_field_gift_event") {

            // Opens the gift panel for the current orientation, with the same login check as the
            // gift button.
            if (isVertical) {
                showVGiveGiftDialogFragment()
            } else {
                showHGiveGiftDialogFragment()
            }
        }
    }

    /**
     * 返回按键事件监听
     * return true 拦截 事件传递到此处后不再传递，否则正常传递
     */
    override fun onBackPressed(): Boolean {
        // Always consumes the back key: landscape returns to portrait, and portrait leaves through
        // initiativeQuitRoom(true).
        if (!isVertical) {
            switchVerticalControllView()
            return true
        }
        initiativeQuitRoom(true)
        return true
    }

    /**
     * Stops the two ongoing animations and dismisses both input dialogs before the managers
     * release their views, then lets the base class finish tearing down.
     */
    override fun onDestroyView() {
        // 关闭礼物解析器
        parser = null
        //停止播放特效
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view)?.stopAnimation(true)
        requireView().findViewById<SVGAImageView>(R.id.ph_gift_bt)?.stopAnimation(true)
        mVInputIMMsgDialog?.dismiss()
        mHInputIMMsgDialog?.dismiss()
        for (inf in mViewManagerList) {
            inf.onDestoryView()
        }
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        // isPause is false only after the stream moved to a floating window, so that window keeps
        // playing while this page pauses.
        if (isPause) {
            liveRoomConfig?.pausePlay()
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            // Each resume with the player stopped refreshes playback; txLivePlayer is read with
            // !!, so initData must have run first.
            !txLivePlayer!!.isPlaying -> {
                liveRoomConfig?.refreshPlay()
            }
        }
    }

}
