package com.dorredor.liveroom.pull.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.flutter.FlutterMatchDetailActivity
import com.dorredor.flutter.LiveTaskDialogFragment
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.GoldGiftReturnDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.HorizontalSportDataDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRecommedDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.UserUpLevelDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalDrawGiftDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiveGiftDialogFragment
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.DrawGiftDialogFragment
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.mine.activity.LoginActivity
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.views.BottomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Hosts the pull-stream live room's popups, shown as child fragments, plus the input dialog. Each
 * popup is keyed by its class's simple name, so at most one of each kind is attached.
 */
class PullLiveRoomFragment :BaseFragment(),  OnItemClickListener, OnFragmentCallBackListener {

    
    
    
    private var roomInfoViewModel:RoomInfoViewModel? = null
    
    /**
     * Starts true. It picks which input dialog is used and is passed to several popups.
     */
    var isVertical = true
    
    private var mHInputIMMsgDialog:HorizontalInputColorsMsgDialog? = null
    private var mVInputIMMsgDialog:VerticalInputColorsMsgDialog? = null
    
    
    private var updateBindSportDialog:BottomDialog? = null

    

    /**
     * 显示横屏送礼Dialog
     */
    private fun showHGiveGiftDialogFragment() {
        // Login is checked before isAdded, so a logged-out user goes to login even if this
        // fragment is detached.
        if (AccountManager.getInstance().user == null){
            context?.also {
                LoginActivity.launch(it)
            }
            return
        }
        if (!isAdded) {
            return
        }
        roomInfoViewModel?.roomInfo?.also {
            val tag = HorizontalGiveGiftDialogFragment::class.java.simpleName
            // Any earlier dialog under the same tag is removed in the same transaction that show()
            // commits. The old and new dialog are swapped in one step, so two never coexist under
            // one tag.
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
        if (!isAdded) {
            return
        }
        val tag = RedPacketDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        // When roomInfo is null, show() is never called and the transaction is never committed.
        // Any earlier red packet dialog then stays attached.
        roomInfoViewModel?.roomInfo?.also {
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

        roomInfoViewModel?.roomInfo?.also {
            // Without a matchId there is nothing to show sports data for, so no dialog opens.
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
        if (!isAdded) {
            return
        }
        val tag = DrawGiftDialogFragment::class.java.simpleName
        val childTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = childFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            childTransaction.remove(dialogFragment)
        }
        roomInfoViewModel?.roomInfo?.also {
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
        roomInfoViewModel?.roomInfo?.also {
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
        UserUpLevelDialogFragment.newInstance(isAnchor, level).show(childTransaction, tag)
    }

    /**
     * 显示 关联赛事 更换Dialog
     */
    private fun showUpdateBindSportDialog(){
        // The dialog is built once and reused. Texts and the click listener are set only on this
        // first build.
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
                            val roomInfo = roomInfoViewModel!!.roomInfo
                            context?.also {
                                roomInfo!!.matchId?.also { matchId ->
                                    FlutterMatchDetailActivity.launch(it,matchId)
                                }
                            }
                            updateBindSportDialog?.dismiss()
                        }
                    }
                    // Tracking runs for every click on the dialog, whichever view it came from.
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
        LiveTaskDialogFragment(roomId,isVertical).show(childTransaction, tag)
    }

    /**
     * 显示 Dial弹窗
     */
    private fun showDialDialog(){
        if (!isAdded) {
            return
        }
        // The dial popup is only shown after switching back to the vertical controls.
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
            val roomInfo = it.roomInfo
            if (roomInfo != null) {
                DialDialogFragment.newInstance(roomInfo.id.toString(),roomInfo.nickname,true).show(childTransaction, tag)
            }
        }

    }

    
    override fun onFragmentCallBack(fragment: Fragment?, type: Int, params: Bundle?) {
        when(fragment){
            is DrawGiftDialogFragment ->{
                switchVerticalControllView()
                // Type 1 opens recharge. Any other type only closes the gift dialog.
                // dismissAllowingStateLoss still dismisses after the state has been saved.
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
               // With null params the recommend dialog is neither dismissed nor acted on.
               params?.also {
                   if (!isVertical) {
                       switchVerticalControllView()
                   }
                   fragment.dismissAllowingStateLoss()
                   val roomId = it.getString("roomId")
                   val operateSource = it.getString("operate_source")
                   // Bundle.getInt gives 0 when "categoryId" is missing.
                   val categoryId = it.getInt("categoryId")
                   roomId?.also {
                    // A room is launched only when both roomId and operate_source are present.
                    // roomId.toInt() throws NumberFormatException for a non-numeric id.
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
        // An empty content clears the input. Otherwise it becomes a mention with a trailing space,
        // so "abc" turns into "@abc ".
        val force: Boolean = content.isEmpty()
        if (isVertical) {
            if (mVInputIMMsgDialog != null) {
                mVInputIMMsgDialog?.showInputDialog()
            } else {
                // The first call builds the dialog instead of calling showInputDialog. The !! on
                // the next line relies on initVerticalInputDialog assigning mVInputIMMsgDialog.
                initVerticalInputDialog()
            }
            mVInputIMMsgDialog!!.setMsgText(if (force) "" else "@$content ")
        } else {
            if (mHInputIMMsgDialog != null) {
                mHInputIMMsgDialog?.showInputDialog()
            } else {
                // Same as the vertical branch: the !! below relies on initHorizontalInputDialog
                // assigning mHInputIMMsgDialog.
                initHorizontalInputDialog()
            }
            mHInputIMMsgDialog!!.setMsgText(if (force) "" else "@$content ")
        }


    }
}
