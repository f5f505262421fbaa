package com.dorredor.liveroom.pull.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.config.SensorsClickConfig
import com.dorredor.config.setting.SettingManager
import com.dorredor.home.mode.HomeLiveEntity
import com.dorredor.home.view.HomeChildListAdapter
import com.dorredor.im.TCIMManager
import com.dorredor.im.message.IMMessageFactory
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.inf.ViewManagerInf
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.utils.DateUtils
import com.veldelor.grab.utils.ItemDecorationUtils
import com.veldelor.grab.utils.LogUtils
import com.veldelor.grab.utils.ToastUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener {

    companion object {

        @JvmStatic
        fun newInstance(roomId: Int): PullLiveRoomFragment {
            // roomId goes into the arguments Bundle under "roomId", so it is restored when the
            // system recreates the fragment.
            return PullLiveRoomFragment().apply {
                arguments = Bundle().apply {
                    putInt("roomId", roomId)
                }
            }
        }
    }


    /**
     * Stays null until it is assigned.
     */
    var roomId: Int ?= null                                //数据ID
    private var roomInfoViewModel : RoomInfoViewModel? = null    //直播间viewModel
    private val userInfoDetailModel = UserInfoDetailViewModel(this)  //用户数据
    /**
     * true while the vertical controls are in use; false in landscape, see onOpenRechargeFragment.
     */
    var isVertical = true                    //当前是全屏还是小窗口

    var liveRoomConfig : LiveRoomConfig ?= null  //播放器配置功能
    private val mViewManagerList = ArrayList<ViewManagerInf<*>>()

    private var mVInputIMMsgDialog : VerticalInputColorsMsgDialog ?= null  //竖屏弹幕
    private var mHInputIMMsgDialog : HorizontalInputColorsMsgDialog?= null  //横屏弹幕
    private var parser: SVGAParser? = null
    private var liveEndRecommendsAdapter : HomeChildListAdapter ?= null

    /**
     * 网络变化
     */
    private fun setNetworkLayoutState(type: Int) {
        // Types other than 1, 2 and 3 change nothing. Type 1 only swaps layouts and leaves the
        // player as it is; types 2 and 3 need liveRoomConfig already set, or the !! throws.
        when (type) {
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.not_wifi_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.not_network_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.end_layout).visibility = View.GONE
                LogUtils.e("NetworkEvent.NOT_NETWORK_EVENT ----- ")
            }
            2 -> {
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.not_network_layout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.end_layout).visibility = View.VISIBLE
                liveRoomConfig!!.refreshPlay()
                LogUtils.e("NetworkEvent.YES_NETWORK_WIFI_EVENT ----- ")
            }

            3 -> {
                LogUtils.e("NetworkEvent.YES_NETWORK_GPRS_EVENT ----- ")
                requireView().findViewById<LinearLayout>(R.id.not_network_layout).visibility = View.GONE
                // Playback continues on mobile data without the tip only when weekTipNoWifi is set
                // and timeDiffIsByDay(elapsed millis since goOnPlayerTime, 7) is false. Inside
                // run, this is goOnPlayerTime. In every other case the tip is shown and playback
                // pauses.
                if (SettingManager.getInstance().goOnPlayerTime.run {
                            SettingManager.getInstance().weekTipNoWifi && !DateUtils.timeDiffIsByDay(DateUtils.millis() - this,7)
                        }){
                    context?.let { ToastUtils.showCenterToast(it , "正在使用流量播放") }
                    requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.net_work_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.end_layout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.no_wifi_network_tip_layout).visibility = View.GONE
                    liveRoomConfig!!.refreshPlay()
                    // Returning here keeps the pause branch below from undoing the playback that
                    // was just refreshed.
                    return
                }
                requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
                // INVISIBLE, unlike GONE, keeps these layouts' space in the layout while the
                // mobile-data tip is shown.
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
        // Every listed view routes its click to this fragment's own click handler.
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
    }

    private fun sendText(msg: String , txtColor : String){
        // Throws if room info is not loaded yet or anchorLevel is null. The tracking call runs
        // before the send, so such a throw also stops the message from going out.
        val roomEntity = roomInfoViewModel!!.getRoomInfo()
        SensorsClickConfig.sensorsSendBarrageMsg(
                roomId.toString(),
                roomId.toString(),
                roomEntity!!.nickname,
                roomEntity.anchorLevel!!.level,
                roomEntity.typeName,
                roomEntity.followStatus == 1
        )
        val message = IMMessageFactory.getInstance().createMessageByType(10001, msg
                        , userInfoDetailModel.getLocalUserInfo(), false ,txtColor)
        // The room id doubles as the IM group the message is sent to.
        TCIMManager.getInstance().sendLiveRoomMessage(message, roomId.toString())
    }

    /**
     * 初始化竖屏弹幕dialoga
     */
    private fun initVerticalInputDialog(){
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
        mHInputIMMsgDialog = HorizontalInputColorsMsgDialog(context, getString(R.string.pull_h_chat_hint))
        mHInputIMMsgDialog!!.setOnTextSendListener(object : HorizontalInputColorsMsgDialog.OnTextSendListener{
            override fun onOpenFirstChargeDialog() {}

            override fun onTextSend(msg: String, tanmuOpen: Boolean, txtColor: String) {
                sendText(msg,txtColor)
            }

            override fun onOpenRechargeFragment() {
                // Landscape controls are switched back to vertical before the recharge dialog
                // opens.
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
        val linearLayoutManager = LinearLayoutManager(context)
        // End-of-live recommendations scroll sideways.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview).layoutManager = linearLayoutManager
        liveEndRecommendsAdapter = HomeChildListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview).adapter = liveEndRecommendsAdapter

        requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview).addItemDecoration(ItemDecorationUtils.getVerticalDivider(context, getContextColor(R.color.translucent), 10, false))
        // The header is added before clicks are wired, so it sits ahead of every recommendation
        // item.
        liveEndRecommendsAdapter!!.addHeader(R.layout.live_end_recommend_recyclerview_header_layout,requireView().findViewById<RecyclerView>(R.id.recommend_recyclerview))
        liveEndRecommendsAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseRecyclerAdapter<Any>, holder: BaseViewHolder, view: View, position: Int) {
                // The cast throws if an item of another type reaches this list.
                val lookRecommend = adapter.getItem(position) as HomeLiveEntity.DataBean
                // When the fragment is detached, activity is null and the tap does nothing.
                activity?.let { PullLiveRoomActivity.launch(it, lookRecommend.roomId ,lookRecommend.category.id,"直播间结束推荐") }
            }

        })
    }

    /**
     * 初始化管理类
     */
    private fun initManagers(){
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
        // This runs only after every init call above, so each manager in the list at this point
        // gets onCreateView once, in insertion order.
        mViewManagerList.forEach {
            it.onCreateView()
        }
    }

    /**
     * 初始化SVGIImage
     */
    private fun initSVGAImage() {
        // The follow animation keeps its last frame after stopping and plays a single time.
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).clearsAfterStop = false
        requireView().findViewById<SVGAImageView>(R.id.focus_success_svga_view).loops = 1
        // One parser serves all four decodes. A failed decode hits an empty onError and leaves the
        // target view as it was.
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
        parser!!.decodeFromAssets("svga/focus_success_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                // The follow animation is only set here, not started.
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

}
