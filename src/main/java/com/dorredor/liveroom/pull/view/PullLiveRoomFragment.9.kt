package com.dorredor.liveroom.pull.view

import android.os.Bundle
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.inf.ViewManagerInf
import com.dorredor.liveroom.pull.view.box.BoxViewManager
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager
import com.dorredor.mine.activity.LoginActivity
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.rxmsg.RxMsgBus
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.tencent.rtmp.TXLivePlayer

class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener {

    var liveRoomConfig: LiveRoomConfig? = null

    private var txLivePlayer: TXLivePlayer? = null

    var roomId: Int? = null

    /**
     * 幸运盒子
     */
    private var boxViewManager: BoxViewManager? = null

    var isVertical = true

    /**
     * 输入语聊或者文字弹出窗口
     */
    private var mVInputIMMsgDialog: VerticalInputColorsMsgDialog? = null

    /**
     * 横屏输入语聊或者文字弹出窗口
     */
    private var mHInputIMMsgDialog: HorizontalInputColorsMsgDialog? = null

    private val userInfoDetailModel = UserInfoDetailViewModel(this)

    /**
     * 大礼物动画
     */
    private var bigGiftSVGAAnimManager: BigGiftSVGAAnimManager? = null

    /**
     * 中礼物动画动画
     */
    private var mediumGiftSVGAAnimManager: MediumGiftSVGAAnimManager? = null

    /**
     * 文件解析类
     */
    private var parser: SVGAParser? = null

    /**
     * 所有对应界面控制器List
     */
    private val mViewManagerList: ArrayList<ViewManagerInf<*>> = ArrayList()

    /**
     * 注册需要监听的事件
     */
    fun registerEventObserve() {
        //网络状态监听
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "base_network_event") { o ->
            val type = o as Int
            setNetworkLayoutState(type)
        }
        //用户被点击@符号的监听
        RxMsgBus.getInstance().registerEvent<String>(androidLifecycleScopeProvider, "at_user_msg_event") {

            // Guests cannot @ another user: without a logged-in user the login screen opens
            // instead, and nothing happens if the fragment has no context.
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
            // When the stream ends, queued big and medium gift animations are dropped.
            bigGiftSVGAAnimManager?.clearMySelfQueue()
            mediumGiftSVGAAnimManager?.clearMySelfQueue()
        }
        //手绘礼物弹窗事件监听
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_draw_gift_dialog_event") {
            // Non-Int payloads are ignored; the current orientation picks which dialog opens.
            if (it is Int) {
                if (isVertical) {
                    showVerticalDrawGiftDialog(it)
                } else {
                    showHorizontalDrawGiftDialog(it)
                }
            }
        }
        //登录成功事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "login_success_event") {
        }
        //关注状态改变事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "room_attention_status_change_event") {
            userInfoDetailModel.updateAnchorFollowStatus(it as Boolean)
        }
        //盲盒领取成功事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "box_get_success_event") {
            if (boxViewManager != null && it is Boolean) {
                if (it) {
                    boxViewManager!!.clear()
                }
                // The count drops by one on every Boolean event, true or false; only true also
                // clears the box first.
                boxViewManager!!.setCountData(boxViewManager!!.noGetConut - 1)
            }
        }
        //弹出用户卡片事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_show_user_card_event") {
            if (it is String) {
                // The user id arrives as a String; non-numeric text makes toInt throw
                // NumberFormatException.
                showLiveRoomUserInfoDialogFragment(it.toInt())
            }
        }
        //订阅状态改变事件
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "live_room_subscribe_event") {
            if (it is Boolean) {
                userInfoDetailModel.updateAnchorSubscribed(it)
            }
        }
        //任务控制器
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "live_room_task_view_event") {
            // The task dialog opens only once roomId has been set.
            roomId?.let { id -> showLiveTaskDialogFragment(id) }
        }
        //打开赠送礼物
        RxMsgBus.getInstance().registerEvent<Any>(androidLifecycleScopeProvider, "pull_show_field_gift_event") {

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
        // In landscape, back returns to the portrait controls and stays in the room; only in
        // portrait does it quit. It always returns true, so the press never passes on.
        if (!isVertical) {
            switchVerticalControllView()
            return true
        }
        initiativeQuitRoom(true)
        return true
    }

    /**
     * Cleanup runs before super so that requireView still finds the animation views.
     */
    override fun onDestroyView() {
        // 关闭礼物解析器
        parser = null
        //停止播放特效
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view)?.stopAnimation(true)
        requireView().findViewById<SVGAImageView>(R.id.ph_gift_bt)?.stopAnimation(true)
        mVInputIMMsgDialog?.dismiss()
        mHInputIMMsgDialog?.dismiss()
        // Every registered view manager gets its teardown before the base class destroys the view.
        for (inf in mViewManagerList) {
            inf.onDestoryView()
        }
        super.onDestroyView()
    }

    private var isPause = true

    override fun onPause() {
        super.onPause()
        // isPause starts true, so playback pauses on every onPause unless something clears the
        // flag.
        if (isPause) {
            liveRoomConfig?.pausePlay()
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            // Playback is refreshed only when the player has stopped, so resuming during playback
            // leaves the stream alone.
            !txLivePlayer!!.isPlaying -> {
                liveRoomConfig?.refreshPlay()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(roomId: Int): PullLiveRoomFragment {
            val args = Bundle()
            val fragment = PullLiveRoomFragment()
            // The room id goes into the arguments Bundle, which Android keeps when it recreates
            // the fragment.
            args.putInt("roomId", roomId)
            fragment.arguments = args
            return fragment
        }

    }
}
