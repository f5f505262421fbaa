package com.dorredor.liveroom.pull.view

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.config.SensorsClickConfig
import com.dorredor.http.AccountManager
import com.dorredor.im.message.AnchorHourRankMsg
import com.dorredor.im.message.AnchorStatusMsg
import com.dorredor.im.message.BaseIMMessage
import com.dorredor.im.message.BindSportMsg
import com.dorredor.im.message.LiveAdminStatusMsg
import com.dorredor.im.message.LiveForbidMsg
import com.dorredor.im.message.TrackMessage
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.danmu.DanMuManager
import com.dorredor.liveroom.pull.view.box.BoxViewManager
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRecommedDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.UserInfoDetailDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.task.TaskSmallViewManager
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager
import com.dorredor.mine.activity.LoginActivity
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.share.ShareDialogFragment
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.ui.widget.DanmakuView

// The fragment that drives the live room page.
// It handles incoming chat and room messages, and switches the page
// between vertical and horizontal layouts together with its dialogs.
class PullLiveRoomFragment : BaseFragment(), OnFragmentCallBackListener, OnItemClickListener {

    var roomId: Int? = null
    var liveRoomConfig: LiveRoomConfig? = null
    var danMuManager: DanMuManager? = null
    private var mVInputIMMsgDialog: VerticalInputColorsMsgDialog? = null
    private var mHInputIMMsgDialog: HorizontalInputColorsMsgDialog? = null
    private val userInfoDetailModel = UserInfoDetailViewModel(this)
    private var roomInfoViewModel: RoomInfoViewModel? = null
    private var boxViewManager: BoxViewManager? = null
    private var taskSmallViewManager: TaskSmallViewManager? = null


    private var trackMsgAnimViewManager: TrackMsgAnimViewManager? = null
    private var roomChatViewManager: RoomChatViewManager? = null

    //是否是竖屏
    var isVertical: Boolean = true

    /**
     * Only a message with forbid == 1 goes into the chat list. Any other value is treated as a
     * lift and stays out of the list, but it still updates the local status below.
     */
    private fun setForbidMsgData(msg: BaseIMMessage) {
        val forbidMsg = msg.childMessage as LiveForbidMsg
        if (forbidMsg.forbid == 1) {
            roomChatViewManager!!.addNewMessage(msg)
        } else {
            //解禁信息不放在消息列表
        }
        // The current uid is compared as a string with targetId, so only the muted user's own mute
        // state changes.
        if (TextUtils.equals(AccountManager.getInstance().uid, forbidMsg.targetId.toString())) {
            roomInfoViewModel!!.updateForbidStatus(forbidMsg.expireTime, forbidMsg.forbid)
        }
    }

    /**
     * Status 1 resumes playback and every other value pauses it. The not-live layout shows only
     * for status 0, so any other value pauses playback and also hides that layout.
     */
    private fun setAnchorStatueChangeMsgData(msg: BaseIMMessage) {
        val anchorStatusMsg = msg.childMessage as AnchorStatusMsg
        if (anchorStatusMsg.status == 1) {
            liveRoomConfig!!.refreshPlay()
        } else {
            liveRoomConfig!!.pausePlay()
        }

        // The fragment's view must exist here. The layout may be missing from it, so it is looked
        // up and null-checked first.
        if (view!!.findViewById<LinearLayout?>(R.id.anchor_not_live_layout) != null) {
            view!!.findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility =
                    if (anchorStatusMsg.status == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
        }
        // Runs on both branches, so a status message always clears the loading indicator.
        dismissLoading()
    }

    private fun setAdminUpdateMsgData(msg: BaseIMMessage) {
        val adminMsg = msg.childMessage as LiveAdminStatusMsg
        // Only a result of 1 is posted to chat. The local admin flag below is updated for any
        // result.
        if (adminMsg.result == 1) {
            roomChatViewManager!!.addNewMessage(msg)
        }
        val userInfo = userInfoDetailModel.userInfo
        // If the user info has not loaded, the admin change for this user is dropped instead of
        // being queued.
        userInfo ?: return
        if (adminMsg.to == userInfo.id) {
            userInfoDetailModel.updateLocalUserAdmin(adminMsg.result)
        }
    }

    private fun setTrackMsgData(msg: BaseIMMessage) {
        val trackMessage = msg.childMessage as TrackMessage
        trackMsgAnimViewManager!!.addTrackMsg(trackMessage)
    }

    private fun setMatchBindMsgData(msg: BaseIMMessage) {
        val bindSportMsg = msg.childMessage as BindSportMsg
        if (bindSportMsg.isAssociate) {
            showUpdateBindSportDialog()
        }
        // When the room is unbound, the match id is cleared to an empty string rather than kept.
        roomInfoViewModel!!.updateMatchId(if (bindSportMsg.isAssociate) bindSportMsg.matchId.toString() else "")
    }

    private fun setAnchorHourRankMsgData(msg: BaseIMMessage) {
        val anchorHourRankMsg = msg.childMessage as AnchorHourRankMsg
        // Hour-rank broadcasts for other rooms are ignored. If roomId is null, it becomes "null"
        // and matches nothing.
        if (TextUtils.equals(anchorHourRankMsg.roomId, roomId.toString())) {
            // Ranks 1 to 10 inclusive are shown, so rankNo 3 gives "小时榜第3名". A 0 or 11 shows the
            // unranked text.
            if (1 <= anchorHourRankMsg.rankNo && 10 >= anchorHourRankMsg.rankNo) {
                view!!.findViewById<TextView>(R.id.real_time_rank_bt)!!
                    .let { it.text = String.format("小时榜第%d名", anchorHourRankMsg.rankNo) }
            } else {
                view!!.findViewById<TextView>(R.id.real_time_rank_bt)!!.let { it.text = "小时榜未上榜" }
            }
        }

    }

    /**
     * The horizontal input dialog must already exist, and an open one is closed before rotating.
     * isVertical is updated here, so dialogs opened afterwards read the portrait value.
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
     * Requires the vertical input dialog to exist. Danmaku are started only on the switch to
     * landscape.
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

            // The danmaku view is started only once the engine reports it is prepared. The null
            // check covers layouts that have no danmaku view.
            override fun prepared() {
                if (view!!.findViewById<DanmakuView?>(R.id.danmaku_view) != null) {
                    view!!.findViewById<DanmakuView>(R.id.danmaku_view).start()
                }

            }

        })
    }

    private fun showLiveRoomUserInfoDialogFragment(userId: Int) {
        // The child fragment manager cannot be used while the fragment is detached, so nothing is
        // shown then.
        if (!isAdded) {
            return
        }
        val TAG = LiveRoomUserInfoDialogFragment::class.java.simpleName
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TAG)
        // The previous instance is removed in the same transaction that shows the new one, so at
        // most one copy of each dialog is open. The same pattern is used below.
        if (prev != null) {
            ft.remove(prev)
        }
        // With no roomId, the transaction is never committed, so the old dialog is left in place.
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
        roomInfoViewModel?.roomInfo?.let {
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
        // If roomId is unset, it is passed as the string "null".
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
        roomInfoViewModel?.roomInfo?.let {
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
        roomInfoViewModel?.roomInfo?.let {
            ShareDialogFragment.newInstance(
                it.anchorId,
                "我正在${it.nickname}的直播间",
                ""
            ).show(ft, TAG)
        }
    }

    private fun showRechargeDialog() {
        if (!isAdded) {
            return
        }
        // Logged-out users go to login instead of the recharge dialog.
        if (AccountManager.getInstance().user == null) {
            context?.let { LoginActivity.launch(it) }
            return
        }
        // Forces portrait before the recharge dialog opens, even from landscape.
        switchVerticalControllView()
        // The dialog opens only after both anchor info and room info have loaded. The analytics
        // event also needs a room name, but the dialog does not.
        userInfoDetailModel.anchorInfo?.let {
            roomInfoViewModel?.roomInfo?.let { live ->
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

    private fun showVGiveGiftDialogFragment() {
        // Unlike the other dialogs, the login check here runs before isAdded. A logged-out tap
        // therefore opens login even when the fragment is detached.
        if (AccountManager.getInstance().user == null) {
            context?.let { LoginActivity.launch(it) }
            return
        }
        if (!isAdded) {
            return
        }
        roomInfoViewModel?.roomInfo?.let {
            val TAG = GiveGiftDialogFragment::class.java.simpleName
            val ft = childFragmentManager.beginTransaction()
            val prev = childFragmentManager.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            GiveGiftDialogFragment.newInstance(it, isVertical).show(ft, TAG)
        }
    }


}
