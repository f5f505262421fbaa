/*
 * Applies each emitted live room info to the pull-room fragment. It starts playback, refreshes the
 * recommendations and the gift and danmaku managers, fills the anchor header, and picks a render
 * mode and layout from the screen mode. It then joins the IM room, and once that succeeds it tags
 * the video view with the user id and posts the notice and greeting messages. Every view lookup
 * except the one in the callback goes through requireView, so the fragment's view must exist when
 * a value arrives.
 */
package com.dorredor.liveroom.pull.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorredor.R
import com.dorredor.http.AccountManager
import com.dorredor.im.IMValueCallback
import com.dorredor.im.TCIMManager
import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.dorredor.views.ClearScreenRootView
import com.dorredor.views.MarqueeTextView
import com.veldelor.grab.utils.GlideUtils
import com.veldelor.grab.utils.LogUtils
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.ui.TXCloudVideoView

internal class RoomInfoObserver(
        private val fragment: PullLiveRoomFragment
) : Observer<LiveRoomInfo> {

    override fun onChanged(roomInfo: LiveRoomInfo) {

        // Playback starts before any views are filled, and liveRoomConfig must already be set when
        // a value arrives.
        fragment.liveRoomConfig!!.startPlay()

        //设置包房信息
        fragment.observerRecommendLives()
        fragment.smallGiftAnimViewManager?.initData()
        fragment.danMuManager?.onResume()
        LiveRoomManager.getInstance().setRoomInfo(roomInfo)
        GlideUtils.loadUser(fragment.requireView().findViewById<ImageView>(R.id.liver_photo_iv), roomInfo.figureUrl)
        fragment.requireView().findViewById<MarqueeTextView>(R.id.room_name_tv).text = roomInfo.nickname
        fragment.requireView().findViewById<TextView>(R.id.fouse_count_tv).text = roomInfo.hits.toString()
        // A rank of zero or below shows the not-ranked label. A rank of 3 shows the hourly-rank
        // text with 3 in it.
        fragment.requireView().findViewById<TextView>(R.id.real_time_rank_bt).text = if (roomInfo == null || roomInfo.topTenHourRankNo <= 0) "小时榜未上榜" else "小时榜第" + roomInfo.topTenHourRankNo + "名"
        // Horizontal streams keep their aspect ratio and use the hall layout. The full-screen
        // button shows only when the fragment is vertical, and the base background shows only when
        // tournamentId is "1".
        if (roomInfo.screenMode == "horizontal") {
            fragment.liveRoomConfig!!.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            fragment.setVideoHallScreen(true)
            fragment.requireView().findViewById<ImageView>(R.id.vm_full_screen_bt)
                    .visibility = if (fragment.isVertical) View.VISIBLE else View.GONE
            if (roomInfo.tournamentId == "1") {
                fragment.requireView().findViewById<ImageView>(R.id.base_bg_view).visibility = View.VISIBLE
            } else {
                fragment.requireView().findViewById<ImageView>(R.id.base_bg_view).visibility = View.GONE
            }
        } else {
            // Any other screen mode fills the whole screen and hides the full-screen button.
            fragment.liveRoomConfig!!.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            fragment.setVideoFullScreen()
            fragment.requireView().findViewById<ImageView>(R.id.vm_full_screen_bt).visibility = View.GONE
        }
        fragment.requireView().findViewById<FrameLayout>(R.id.match_data_layout).visibility =
                if (roomInfo.matchId.isNullOrEmpty()) View.GONE else View.VISIBLE
        //登录IM (the fragment's current room, which a swipe changes)
        TCIMManager.getInstance().enterRoom(fragment.roomId.toString(), object : IMValueCallback<Any?> {
            override fun onError(code: Int, desc: String) {
                LogUtils.e("TCIMManager.onError()")
            }

            override fun onSuccess(o: Any?) {
                // The callback can arrive after the view is destroyed, so it returns early instead
                // of calling requireView.
                val view = fragment.view ?: return
                view.findViewById<TXCloudVideoView?>(R.id.txCloudVideoView)?.setUserId(
                        AccountManager.getInstance().uid)

                //添加绿色通知信息
                fragment.addGreenNoticeMsg(roomInfo)
                //添加欢迎信息
                fragment.addGreetMsg(roomInfo)
            }
        })
        fragment.requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.VISIBLE
        // Status 1 hides the not-live overlay, and any other status shows it.
        fragment.requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = if (roomInfo.status == 1) View.GONE else View.VISIBLE
    }
}
