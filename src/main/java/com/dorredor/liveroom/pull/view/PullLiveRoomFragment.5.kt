package com.dorredor.liveroom.pull.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorredor.R
import com.dorredor.base.BaseApplication
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.config.SensorsPageClickConfig
import com.dorredor.config.SharePreferenceSetting
import com.dorredor.config.setting.SettingManager
import com.dorredor.flutter.FlutterLiveUserTaskActivity
import com.dorredor.http.AccountManager
import com.dorredor.im.IMValueCallback
import com.dorredor.im.TCIMManager
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.mine.activity.BindPhoneActivity
import com.dorredor.mine.activity.LoginActivity
import com.dorredor.mine.activity.UserInfoDetailActivity
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.views.ClearScreenRootView
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.utils.DateUtils
import com.veldelor.grab.utils.FloatWindowPermissionUtils
import com.veldelor.grab.utils.ScreenSizeUtil
import com.veldelor.grab.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class PullLiveRoomFragment : BaseFragment(),
        OnItemClickListener, OnFragmentCallBackListener {

    private var txLivePlayer: TXLivePlayer? = null

    internal var liveRoomConfig: LiveRoomConfig? = null

    internal var isVertical = true

    private var isShowFloatWindowView = false

    private var isOpenDanmu = true

    private var weekTipIsOpen = true

    private var isPause = true

    private var userInfoDetailModel = UserInfoDetailViewModel(this)

    internal var roomId: Int? = null
    private var roomInfoViewModel: RoomInfoViewModel? = null

    internal fun setVideoHallScreen(isInit: Boolean) {
        val layout = view!!.findViewById<RelativeLayout>(R.id.video_layout)
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ScreenSizeUtil.dp2Px(BaseApplication.getApplication().applicationContext, 230.0f)
        // The video sits 50 px below the top info bar. It takes that bar's measured height, so it
        // must run after layout.
        params.topMargin = view!!.findViewById<LinearLayout>(R.id.top_info_layout).height + 50
        view!!.findViewById<RelativeLayout>(R.id.video_layout).layoutParams = params
        // Only the first call resizes the chat list; later calls move the video alone.
        if (isInit) {
            val params2 = view!!.findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams as ConstraintLayout.LayoutParams
            // The chat list fills what the root view leaves below the video and above the bottom
            // bar, less a 50 px gap. Example: root 2000, video 230 dp = 690 px at density 3, top
            // bar 150 so topMargin 200, bottom bar 120: chat height 2000 - 890 - 120 - 50 = 940
            // and its topMargin is 890. This needs a laid-out view, because unmeasured heights
            // read as 0.
            params2.height = view!!.findViewById<ClearScreenRootView>(R.id.clearScreenRootView).height - (params.height + params.topMargin) - view!!.findViewById<View>(R.id.bottom_layout).height - 50
            params2.topMargin = params.height + params.topMargin
            view!!.findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams = params2
        }
    }

    // Leaving the IM room goes on the same way whether or not the request succeeds
    fun initiativeQuitRoom(isAccord: Boolean) {
        TCIMManager.getInstance().quitRoom(
            roomId.toString(),
            object : IMValueCallback<Any>() {
                override fun onError(code: Int, desc: String) {
                    onQuitRoomSuccess(isAccord)
                }

                override fun onSuccess(data: Any?) {
                    onQuitRoomSuccess(isAccord)
                }
            })
    }

    fun onQuitRoomSuccess(isAccord: Boolean) {
        // A false isAccord does nothing here. Playback goes on and the activity stays open.
        if (isAccord) {
            val openFloatingWindow = SettingManager.getInstance()
                    .isOpenFloatingWindow
            // Both branches act only when the host is a PullLiveRoomActivity.
            if (activity is PullLiveRoomActivity) {
                val activity = activity as PullLiveRoomActivity?
                val hasPermission = FloatWindowPermissionUtils.hasPermission(BaseApplication.getApplication().applicationContext)
                // Keep the stream going in a floating window when allowed, otherwise stop playback
                if (isShowFloatWindowView && openFloatingWindow && hasPermission) {
                    // Playback is not paused here, because the player object is handed on to the
                    // activity's live window.
                    isPause = false
                    val roomInfo = roomInfoViewModel?.roomInfo
                    if (roomInfo != null && activity != null) {
                        activity.showLiveWindow(
                            txLivePlayer,
                            roomInfo.screenMode == "vertical", roomInfo
                        )
                    }
                    // The activity finishes even when roomInfo is missing and no window was shown.
                    activity?.finish()
                } else {
                    isPause = true
                    // The player is muted before it is stopped. Then the video view is paused and
                    // then destroyed, and only after that is the view torn down and the activity
                    // finished.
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

    private fun showLoading() {
        // Returns quietly if the layout has no loading view.
        val loading_layout = view!!.findViewById<RelativeLayout>(R.id.loading_layout) ?: return
        loading_layout.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        val loading_layout = view!!.findViewById<RelativeLayout>(R.id.loading_layout) ?: return
        loading_layout.visibility = View.GONE
    }

    /**
     * Every branch ends at the tracking call below. Branches that return early to ask for login
     * make that call themselves, so the click is still tracked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            cn.talrolor.justmi.R.id.week_tip_tv -> {
                weekTipIsOpen = !weekTipIsOpen
                // When checked, the current time is saved as goOnPlayerTime; when unchecked, it is
                // cleared to 0. weekTipNoWifi always ends up matching the checkbox.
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
                // In portrait this closes the room. In landscape it only switches back to
                // portrait.
                if (isVertical) {
                    SensorsPageClickConfig.livingRoomClick("关闭")
                    initiativeQuitRoom(true)
                } else {
                    SensorsPageClickConfig.livingRoomClick("变为竖屏")
                    switchVerticalControllView()
                }
            }
            // Continuing hides the no-Wi-Fi tip, restarts the stream and saves the same
            // preferences as the weekly-tip checkbox.
            cn.talrolor.justmi.R.id.continue_tv -> {
                view!!.findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.GONE
                liveRoomConfig!!.refreshPlay()
                if (weekTipIsOpen)
                    SettingManager.getInstance().goOnPlayerTime = DateUtils.millis()
                else
                    SettingManager.getInstance().goOnPlayerTime = 0
                SettingManager.getInstance().weekTipNoWifi = weekTipIsOpen
            }
            cn.talrolor.justmi.R.id.close_no_wifi_network_tip_iv -> {
                view!!.findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.GONE
                liveRoomConfig!!.refreshPlay()
            }
            cn.talrolor.justmi.R.id.liver_photo_iv, cn.talrolor.justmi.R.id.liver_name_layout -> {
                SensorsPageClickConfig.livingRoomClick("主播信息")
                // roomId is passed as both arguments. Nothing opens when roomId or the context is
                // null.
                context?.let { ctx -> roomId?.let { UserInfoDetailActivity.launch(ctx, it, it) } }
            }
            cn.talrolor.justmi.R.id.focus_iv, cn.talrolor.justmi.R.id.focus_success_svga_view -> {
                // Following needs a logged-in user; a guest is sent to login instead.
                if (AccountManager.getInstance().user == null) {
                    context?.let { LoginActivity.launch(it) }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The current follow status decides which call is made: a followed anchor is
                // unfollowed, otherwise followed.
                if (userInfoDetailModel.anchorFollowStatus) {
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
            cn.talrolor.justmi.R.id.ph_gift_bt -> {
                SensorsPageClickConfig.livingRoomClick("礼物图标")
                // The gift dialog shown depends on the current orientation.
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
            cn.talrolor.justmi.R.id.match_data_layout -> {
                showHorizontalSportDataDialogFragment()
                // After the first open, the first-start flag is cleared, so it no longer reads as
                // a first start.
                SharePreferenceSetting.setKeyFirstStartSportsData(false)
            }
            cn.talrolor.justmi.R.id.lottery_view -> {
                if (AccountManager.getInstance().user != null) {
                    showDialDialog()
                } else {
                    context?.let { LoginActivity.launch(it) }
                }
            }
            cn.talrolor.justmi.R.id.ph_chat_edit_text -> {
                SensorsPageClickConfig.livingRoomClick("评论框")
                if (AccountManager.getInstance().user == null) {
                    context?.let { LoginActivity.launch(it) }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                if (!AccountManager.getInstance().isBindPhone) {
                    context?.let { ToastUtils.showToast(it, "请先绑定手机号") }
                    context?.let { BindPhoneActivity.launch(it,0) }
                } else {
                    showInputDialog("")
                }
            }
            cn.talrolor.justmi.R.id.subscribe_btn_layout -> {
                val liveMatchForecastDTO =
                    userInfoDetailModel.anchorInfo?.liveMatchForecastDTO
                // Subscribing applies only to a forecast match that is not live yet. It needs
                // login, and an existing subscription is left as it is.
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
            cn.talrolor.justmi.R.id.ph_danmaku_switch_bt -> {
                // This switch only changes the icon and the isOpenDanmu flag.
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
            // Both buttons hide the not-live layout and restart the stream.
            R.id.refresh_tv, R.id.go_on_play_tv -> {
                view!!.findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                liveRoomConfig!!.refreshPlay()
            }
            cn.talrolor.justmi.R.id.user_task_view -> {
                FlutterLiveUserTaskActivity.launch(activity as Context?)
            }
            cn.talrolor.justmi.R.id.close_user_task_iv -> {
                view!!.findViewById<View>(R.id.user_task_view).visibility = View.GONE
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
