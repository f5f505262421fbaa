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

class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener {

    companion object {
        @JvmStatic
        fun newInstance(roomId: Int): PullLiveRoomFragment {
            val bundle = Bundle()
            // The key must match the one read in initView.
            bundle.putInt("roomId", roomId)
            val fragment = PullLiveRoomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewManagerList: ArrayList<ViewManagerInf<*>> = ArrayList()
    private var mVInputIMMsgDialog: VerticalInputColorsMsgDialog? = null
    private var mHInputIMMsgDialog: HorizontalInputColorsMsgDialog? = null
    private var isShowFloatWindowView: Boolean = false
    private var mAudienceListAdapter: AudienceListAdapter? = null
    private var liveEndRecommendsAdapter: HomeChildListAdapter? = null

    private var updateBindSportDialog: BottomDialog? = null

    private var roomId: Int? = null
    private var user: User? = null
    private var isVertical: Boolean = true

    private var txLivePlayer: TXLivePlayer? = null//拉流控制器
    private var liveRoomConfig: LiveRoomConfig? = null
    private var roomInfoViewModel: RoomInfoViewModel? = null
    private var userInfoDetailModel = UserInfoDetailViewModel(this)

    private var parser: SVGAParser? = null

    private var roomChatViewManager: RoomChatViewManager? = null
    private var trackMsgAnimViewManager: TrackMsgAnimViewManager? = null
    private var bigGiftSVGAAnimManager: BigGiftSVGAAnimManager? = null
    private var mediumGiftSVGAAnimManager: MediumGiftSVGAAnimManager? = null
    private var smallGiftAnimViewManager: SmallGiftAnimViewManager? = null
    private var enterRoomWarnBarManager: EnterRoomWarnBarManager? = null
    private var drawGiftAnimManager: DrawGiftAnimManager? = null
    private var liveRoomGestureManager: LiveRoomHGestureManager? = null

    private var boxViewManager: BoxViewManager? = null
    private var taskSmallViewManager: TaskSmallViewManager? = null

    private var danMuManager: DanMuManager? = null

    private var isOpenDanmu: Boolean = true
    private var weekTipIsOpen: Boolean = true

    private var isPause: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.fragment_pull_live_room_layout, inflater, container, savedInstanceState)
    }

    override fun initView() {
        super.initView()
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so roomId is null only when there are no
            // arguments.
            roomId = arguments?.getInt("roomId")
        }
        initData()

    }

    private fun initData() {
        initSVGAImage()
        LogUtils.e("###########直播间初始化############" + roomId)
        user = AccountManager.getInstance().user
        // Must exist before LiveRoomConfig below, which asserts it non-null and pairs it with the
        // layout's video view.
        txLivePlayer = TXLivePlayer(activity)
        // Stays null when roomId is null, and roomInfoViewModel is then skipped too, so the
        // assertion in its constructor is reached only with a config present.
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
        roomInfoViewModel = roomId?.let {
            RoomInfoViewModel(
                viewLifecycleOwner,
                it,
                liveRoomConfig!!
            )
        }
        // Replaces the instance created at field initialisation.
        userInfoDetailModel = UserInfoDetailViewModel(this)
        if (Constants.HAS_USER_NEW_TASK) {
            requireView().findViewById<View>(R.id.user_task_view).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's layout space, unlike GONE.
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
        // Local-user card and forbid-status observers are registered only while an account is
        // logged in.
        user?.let {
            observeLocalUserCardInfo()
            observeForbitStatus()
        }
        lotteryEntrance()
    }

    private fun observerDatas() {
        observerRoomGifts()
        observerContributeRankData()
        observerImMsg()
        observerPlayerStatus()
        // Applies the network type current at init; later changes depend on the registered
        // observers.
        setNetworkLayoutState(NetworkManager.getInstance().networkType)
        setRootViewTouchEvent()
        registerEventObserve()
        setSportDataTipVisibility()
    }

    fun clearData() {
        requireView().findViewById<TXCloudVideoView>(R.id.txCloudVideoView).stop(true)
        // Throws if initData ran without a roomId, since liveRoomConfig stays null then; call only
        // on a fragment built through newInstance.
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

    fun reloadRoom(roomId: Int) {
        trackMsgAnimViewManager?.setRoomId(roomId)
        taskSmallViewManager?.getData(roomId)
        // The id is stored only after the two managers above receive the parameter, so the later
        // non-null assertions hold from here on.
        this.roomId = roomId
        initSVGAImage()
        roomInfoViewModel?.loadRoomInfo(this.roomId!!, true)
        userInfoDetailModel.loadUserInfo(this.roomId!!, this.roomId!!)
        // Card info is loaded only for a logged-in account; the uid is parsed as an Int and throws
        // if it is not numeric.
        if (!TextUtils.isEmpty(AccountManager.getInstance().uid)) {
            userInfoDetailModel.loadLocalUserCardInfo(AccountManager.getInstance().uid.toInt(), this.roomId!!)
        }
        boxViewManager?.loadBoxImage()
    }


    private fun lotteryEntrance() {
        // Fetched on the IO scheduler and applied on the main thread; on error the lottery view
        // keeps its layout visibility.
        sendObservable(grabMealService.lotteryEntrance("lottery"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe({
                requireView().findViewById<View>(R.id.lottery_view).visibility =
                        if (it) View.VISIBLE else View.GONE
            }, {
                it.printStackTrace()
            })
    }


    /**
     * Playback and managers are cleared and the room views hidden before the IM quit, so no
     * old-room content shows while the new room loads.
     */
    fun refreshData(id: Int) {
        showLoading()
        clearData()
        requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.video_layout).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.anchor_not_live_layout).visibility = View.GONE
        // Quits the IM room still stored in roomId, because reloadRoom assigns the new id only in
        // the callback; a null roomId is sent as "null".
        TCIMManager.getInstance().quitRoom(roomId.toString(), object : IMValueCallback<Any?> {
            override fun onSuccess(value: Any?) {
                reloadRoom(id)
            }

            override fun onError(code: Int, desc: String) {
                // Reloads on error too, so switching rooms never waits on a successful IM quit.
                reloadRoom(id)
            }
        })
    }

    private fun setSportDataTipVisibility() {
        if (SharePreferenceSetting.getFirstStartSportsData()) {
            requireView().findViewById<ImageView>(R.id.match_data_tip_iv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.match_data_tip_iv).visibility = View.GONE
        }
    }


    /******************************触摸****************************************************************/
    private fun setRootViewTouchEvent() {
        // With play gestures disabled in settings, neither binding nor unbinding happens.
        if (!SettingManager.getInstance().isOpenPlayGesture) {
            return
        }
        if (isVertical) {
            // Clear-screen gestures bind only in vertical mode; horizontal mode unbinds them.
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).bindClearView(requireView().findViewById<ConstraintLayout>(R.id.gesture_root_view))
        } else {
            requireView().findViewById<ClearScreenRootView>(R.id.clearScreenRootView).unbindClearView()
        }
    }
}
