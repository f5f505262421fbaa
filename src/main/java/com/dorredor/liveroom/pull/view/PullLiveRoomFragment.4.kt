package com.dorredor.liveroom.pull.view

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorredor.R
import com.dorredor.base.BaseApplication
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.home.mode.HomeLiveEntity
import com.dorredor.home.view.HomeChildListAdapter
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.pull.model.ContributeRankModel
import com.dorredor.liveroom.pull.model.ForbidStatusModel
import com.dorredor.liveroom.pull.model.GiftModel
import com.dorredor.liveroom.pull.view.detail.AudienceListAdapter
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.liveroom.push.model.UserCardInfo
import com.dorredor.liveroom.svga.DrawGiftAnimManager
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager
import com.dorredor.mine.model.UserInfoDetailModel
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.rxmsg.event.ContributeRankDataEvent
import com.dorredor.views.ClearScreenRootView
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.utils.DateUtils
import com.veldelor.grab.utils.ScreenSizeUtil
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener {
    private var mHInputIMMsgDialog: HorizontalInputColorsMsgDialog? = null
    private var mVInputIMMsgDialog: VerticalInputColorsMsgDialog? = null
    private var drawGiftAnimManager: DrawGiftAnimManager? = null
    private var mAudienceListAdapter: AudienceListAdapter? = null
    internal var isVertical = true
    private var roomInfoViewModel: RoomInfoViewModel? = null
    private var userInfoDetailModel: UserInfoDetailViewModel = UserInfoDetailViewModel(this)
    private var liveRoomGestureManager: LiveRoomHGestureManager? = null
    private var liveEndRecommendsAdapter: HomeChildListAdapter? = null
    private var mediumGiftSVGAAnimManager: MediumGiftSVGAAnimManager? = null
    internal var roomId: Int? = null
    internal var liveRoomConfig: LiveRoomConfig? = null

    /**
     * 观测禁言状态
     */
    internal fun observeForbitStatus(){
        // Both dialogs must already exist; each gets the same forbid state and expiry so either
        // orientation's input dialog shows the same mute status.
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
        if (roomId != null) {
            // The uid is parsed with toInt(), which throws if it is not numeric.
            userInfoDetailModel.getLocalUserInfo(AccountManager.getInstance().getUid().toInt(), roomId!!)?.observe(this, Observer<UserCardInfo> { })
        }
    }

    /**
     * 获取主播用户信息
     */
    internal fun observeAnchorCardInfo() {
        if (roomId == null) return

        // The room id is passed as both arguments; setFollowStatusData also treats the room id as
        // the anchor's uid.
        userInfoDetailModel.getAnchorInfo(roomId!!, roomId!!)?.observe(this, object : Observer<UserInfoDetailModel> {
            override fun onChanged(model: UserInfoDetailModel) {
                setFollowStatusData(model.follow)
                LiveRoomManager.getInstance().setAnchorInfo(model)
                //设置接龙预告栏
                model.liveMatchForecastDTO?.apply {
                    requireView().findViewById<TextView>(R.id.notice_time_tv).text = DateUtils.getFormatDate(forecastTime, "yyyy/MM/dd HH:mm")
                    requireView().findViewById<TextView>(R.id.notice_type_tv).text = combineCategoryName
                    requireView().findViewById<TextView>(R.id.notice_vs_team_tv).text = "$homeTeamName VS $awayTeamName"
                    // `or` evaluates both sides; the team line is hidden when either team name is
                    // empty.
                    requireView().findViewById<TextView>(R.id.notice_vs_team_tv).visibility = if (TextUtils.isEmpty(homeTeamName) or TextUtils.isEmpty(awayTeamName)) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.notice_content_tv).text = forecastContent

                    // A live match shows "正在直播" whatever the subscription state.
                    if (subscribed) {
                        requireView().findViewById<TextView>(R.id.subscribe_btn_tv).text = if (!matchLiving) "已预约" else "正在直播"//变成已预约
                    } else {
                        requireView().findViewById<TextView>(R.id.subscribe_btn_tv).text = if (!matchLiving) "预约" else "正在直播"//恢复预约
                    }
                    requireView().findViewById<ImageView>(R.id.subscribe_liveing_iv).visibility = if (matchLiving) View.VISIBLE else View.GONE //是否正在直播
                }
                // Set outside the apply block so the notice bar is also hidden when there is no
                // forecast.
                requireView().findViewById<LinearLayout>(R.id.notice_layout).visibility = if(model.liveMatchForecastDTO == null) View.GONE else View.VISIBLE
            }
        })
    }


    /**
     * 设置关注状态数据
     */
    private fun setFollowStatusData(isFocus: Boolean) {
        // Keeps the shared anchor info's follow flag in step with what this view shows.
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null)
            LiveRoomManager.getInstance().mAnchorDetailInfo.follow = isFocus
        // A null roomId becomes the text "null" here, which only matches a uid spelled the same
        // way.
        val anchorUid: String? = roomId.toString()
        // The anchor never sees the follow button or the follow-success animation for their own
        // room.
        val isAnchor = TextUtils.equals(anchorUid, AccountManager.getInstance().uid)
        requireView().findViewById<ImageView>(R.id.focus_iv).visibility =
            if (isAnchor || isFocus) View.GONE else View.VISIBLE
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).visibility =
            if (isAnchor || !isFocus) View.GONE else View.VISIBLE
        // Runs on every emission with follow true, so the animation replays each time anchor info
        // is delivered.
        if (isFocus) {
            requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).startAnimation()
        }
    }

    /**
     * 观察实时贡献榜排行数据变化
     */
    private fun observerContributeRankData() {
        ContributeRankDataEvent.subscrible(viewLifecycleOwner, object : Consumer<ContributeRankModel?> {
            override fun accept(model: ContributeRankModel?) {
                // A null or empty board leaves the adapter's previous data in place.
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
        if (roomId != null) {
            // Requires liveRoomConfig to be set whenever roomId is non-null; loading runs on the
            // io scheduler and results arrive on the main thread.
            liveRoomConfig!!.getRoomGifts(roomId!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).to(bindAutoDispose())
                .subscribe(object : Consumer<List<GiftModel>> {
                    override fun accept(model: List<GiftModel>?) {
                        // Gift models arriving before the manager exists are dropped.
                        if (drawGiftAnimManager != null) drawGiftAnimManager!!.setGiftModels(model)
                    }
                })
        }
    }

    /**
     * 推荐直播间
     */
    internal fun observerRecommendLives() {
        roomInfoViewModel!!.recommendLives()
            .observe(this, object : Observer<List<HomeLiveEntity.DataBean>> {
                override fun onChanged(dataBeans: List<HomeLiveEntity.DataBean>?) {
                    // A null list throws here; at most five rooms are shown, e.g. 8 received gives
                    // 5.
                    liveEndRecommendsAdapter!!.bindData(
                        true,
                        dataBeans!!.take(5)
                    )
                }
            })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Must be set before setVideoFullScreen below, which reads it; in landscape it is false,
        // so the chat-height change there is skipped.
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
            // Landscape unbinds the clear-screen view; portrait rebinds it to gesture_root_view.
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).unbindClearView()
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.VISIBLE
            // Landscape puts the medium gift animation flush at the top; portrait offsets it by an
            // eighth of screen height, e.g. 1920 px gives 240 px.
            mediumGiftSVGAAnimManager?.setMargins(
                requireView().findViewById<SVGAImageView>(R.id.medium_svga_imageview),
                0,
                0,
                0,
                0
            )
            requireView().findViewById<ImageView>(R.id.close_iv).setImageResource(R.drawable.close_horizontal_live_icon)
            // Gesture handling is on only in landscape.
            liveRoomGestureManager?.setGestureOpen(true)
        } else {
            //开启滑动
            (activity as PullLiveRoomActivity?)!!.setScrollable(true)
            requireView().findViewById<ImageView>(R.id.vm_full_screen_bt).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.chat_list_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.left_layout).visibility = View.VISIBLE
            // Only the portrait branch sets this; landscape leaves it as it was.
            requireView().findViewById<LinearLayout>(R.id.top_info_layout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.lock_iv).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.ph_refresh_bt).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.ph_danmaku_switch_bt).visibility=View.GONE
            setVideoHallScreen(false)
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).bindClearView(
                requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view)
            )
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.VISIBLE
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
        // The cast requires video_layout's parent to be a FrameLayout, otherwise it throws.
        val videoLayoutParams: FrameLayout.LayoutParams = requireView().findViewById<RelativeLayout>(R.id.video_layout).layoutParams as FrameLayout.LayoutParams
        videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        videoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoLayoutParams.topMargin = 0
        // Reassigning the mutated params makes the view lay out again with them.
        requireView().findViewById<RelativeLayout>(R.id.video_layout).layoutParams = videoLayoutParams
        // The 360 dp chat height is applied only in portrait, e.g. 1080 px at density 3.
        if (isVertical) {
            val chatParams = requireView().findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams as ConstraintLayout.LayoutParams
            chatParams.height = ScreenSizeUtil.dp2Px(BaseApplication.getApplication().applicationContext, 360f)
            requireView().findViewById<RelativeLayout>(R.id.chat_recyclerview_layout).layoutParams = chatParams
        }
    }

}
