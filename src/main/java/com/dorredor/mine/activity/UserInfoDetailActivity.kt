/*
 * Shows a user's profile page: it reads a room id and user id from the launching Intent, asks
 * UserInfoDetailViewModel for either anchor or ordinary-user info, and renders each LiveData
 * update through setData. All clicks arrive at onClick, which checks login state through
 * AccountManager before calling follow, unfollow, subscribe or room-manager actions on the same
 * view model. onClick also asks that view model for follow status and the last loaded info, so
 * those actions depend on a load having finished. The unfollow confirmation dialog is built on
 * first use and reused after that.
 */
package com.dorredor.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import butterknife.OnClick

import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity
import com.dorredor.liveroom.pull.view.dialogfragment.RoomManagerDialogFragment
import com.dorredor.liveroom.push.model.UserCardInfo
import com.dorredor.mine.model.LiveMatchForecastDTO
import com.dorredor.mine.model.UserInfoDetailModel
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.rxmsg.RxMsgBus
import com.dorredor.views.AnchorLevelView
import com.dorredor.views.NumberStyleTextView
import com.dorredor.views.UserLevelView
import com.bumptech.glide.request.RequestOptions
import com.veldelor.grab.utils.DateUtils
import com.veldelor.grab.utils.GlideUtils
import com.veldelor.grab.utils.glide.GlideApp
import com.veldelor.grab.views.BottomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import jp.wasabeef.glide.transformations.BlurTransformation

class UserInfoDetailActivity : BaseActivity() {

    /**
     * These keys must match the literal extra names written in launch; if either side changes
     * alone, getIntExtra falls back to 0.
     */
    private val keyRoomId = "roomId"
    private val keyUserId = "userId"
    private var roomId: Int = 0
    private var userId: Int = 0
    private var userInfoDetailModel: UserInfoDetailViewModel = UserInfoDetailViewModel(this)
    private var cancelDialog: BottomDialog? = null

    companion object {
        @JvmStatic
        fun launch(context: Context, roomId: Int, userId: Int) {
            val intent = Intent()
            intent.putExtra("roomId", roomId)
            intent.putExtra("userId", userId)
            intent.setClass(context, UserInfoDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_user_info_detail_layout)
        init()
    }


    /**
     * The ids must be read before observeUserInfo, because it chooses its request by comparing
     * them; when both extras are missing they both become 0, compare equal, and the anchor branch
     * runs.
     */
    fun init() {
        userInfoDetailModel = UserInfoDetailViewModel(this)
        roomId = intent.getIntExtra(keyRoomId, 0)
        userId = intent.getIntExtra(keyUserId, 0)
        // The account uid is a String, so userId is compared as text: uid "123" with userId 123
        // counts as the user's own profile and hides the follow button.
        val isMy = TextUtils.equals(AccountManager.getInstance().getUid(), userId.toString())
        val focus_btn_tv: TextView = findViewById(R.id.focus_btn_tv)
        focus_btn_tv.visibility = if (isMy) View.GONE else View.VISIBLE
        observeUserInfo()
        observeLocalUserInfo()
        findViewById<ImageView>(R.id.titleBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.titleAction).setOnClickListener(this)
        findViewById<TextView>(R.id.focus_btn_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.enter_room_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.subscribe_btn_layout).setOnClickListener(this)

    }

    private fun observeUserInfo() {
        // Equal ids take the anchor path, for example roomId 42 and userId 42 call getAnchorInfo.
        // Any other pair loads through getUserInfo.
        if (userId == roomId) {
            // With the safe call, a null LiveData from the view model means nothing is observed
            // and the page is never filled.
            userInfoDetailModel.getAnchorInfo(userId, roomId)?.observe(this, object : Observer<UserInfoDetailModel> {
                override fun onChanged(t: UserInfoDetailModel) {
                    // Only the anchor path broadcasts the follow state on RxMsgBus before
                    // rendering, so bus listeners hear about follow changes only for anchor
                    // profiles.
                    RxMsgBus.getInstance().postEvent("room_attention_status_change_event", t.follow)
                    setData(t)
                }

            })
        } else {
            userInfoDetailModel.getUserInfo(userId, roomId)?.observe(this, object : Observer<UserInfoDetailModel> {
                override fun onChanged(t: UserInfoDetailModel) {
                    setData(t)
                }
            })
        }
    }

    /**
     * Runs again on every LiveData emission and sets each view outright, so a newer result fully
     * replaces the older one. The isMy check is repeated here because the header and the follow
     * and subscribe areas depend on it.
     */
    fun setData(info: UserInfoDetailModel) {
        val isMy = TextUtils.equals(userId.toString(), AccountManager.getInstance().getUid())
        // Blurs the same avatar image into the header background with BlurTransformation radius 95
        // and sampling 4.
        GlideApp.with(activity).load(info.figureUrl).apply(RequestOptions.bitmapTransform(BlurTransformation(95, 4))).into(findViewById<ImageView>(R.id.figure_bg_iv))
        GlideUtils.loadUser(findViewById(R.id.figure_iv), info.figureUrl)
        findViewById<NumberStyleTextView>(R.id.fans_count_tv).setText(info.followed.toString())
        findViewById<NumberStyleTextView>(R.id.focus_count_tv).setText(info.follows.toString())
        // Only one level badge shows: anchor == 1 shows AnchorLevelView, and any other value shows
        // UserLevelView. Both receive the same info.level.
        findViewById<UserLevelView>(R.id.userLevelView).visibility = if (info.anchor == 1) View.GONE else View.VISIBLE
        findViewById<UserLevelView>(R.id.userLevelView).setData(info.level)
        findViewById<AnchorLevelView>(R.id.anchorLevelView).visibility = if (info.anchor == 1) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE hides the action icon on the user's own profile but keeps its
        // place in the title bar.
        findViewById<ImageView>(R.id.titleAction).visibility = if (isMy) View.INVISIBLE else View.VISIBLE
        findViewById<AnchorLevelView>(R.id.anchorLevelView).setData(info.level)
        findViewById<TextView>(R.id.nick_name_tv).setText(info.name)
        findViewById<TextView>(R.id.id_tv).setText("抓米号：" + info.id)
        // Follow state drives the button's label, text colour and background together, and the
        // enter-room row only shows while following.
        findViewById<TextView>(R.id.focus_btn_tv).setText(if (info.follow) "取消关注" else "关注")
        findViewById<TextView>(R.id.focus_btn_tv).setTextColor(if (info.follow) getContextColor(R.color.white) else getContextColor(R.color.color_222222))
        findViewById<TextView>(R.id.focus_btn_tv).setBackground(if (info.follow) getContextDrawable(R.drawable.radius_5_404040_bg) else getContextDrawable(R.drawable.radius_5_ffd900_bg))
        findViewById<LinearLayout>(R.id.enter_room_layout).visibility = if (info.follow) View.VISIBLE else View.GONE
        // This block runs only when a forecast exists. With no forecast its views keep older
        // values, but the empty/notice switch below hides them.
        info.liveMatchForecastDTO?.let { liveMatchForecastDTO: LiveMatchForecastDTO ->
            findViewById<TextView>(R.id.notice_time_tv).setText(DateUtils.getFormatDate(liveMatchForecastDTO.forecastTime, "yyyy/MM/dd HH:mm"))
            findViewById<TextView>(R.id.notice_type_tv).setText(liveMatchForecastDTO.combineCategoryName)
            findViewById<TextView>(R.id.notice_vs_team_tv).setText(liveMatchForecastDTO.homeTeamName + " VS " + liveMatchForecastDTO.awayTeamName)
            // The team text is always set, but the line only shows when both team names are
            // non-empty.
            findViewById<TextView>(R.id.notice_vs_team_tv).visibility = if (!TextUtils.isEmpty(liveMatchForecastDTO.homeTeamName) && !TextUtils.isEmpty(liveMatchForecastDTO.awayTeamName)) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.notice_content_tv).setText(liveMatchForecastDTO.forecastContent)
            // A live match overrides the subscribe state: both branches show the same live label
            // when matchLiving is true.
            if (liveMatchForecastDTO.subscribed) {
                findViewById<TextView>(R.id.subscribe_btn_tv).setText(if (liveMatchForecastDTO.matchLiving) "正在直播" else "已预约")
            } else {
                findViewById<TextView>(R.id.subscribe_btn_tv).setText(if (liveMatchForecastDTO.matchLiving) "正在直播" else "预约")
            }
            // The subscription flag is broadcast every time data with a forecast arrives, not only
            // when it changes.
            RxMsgBus.getInstance().postEvent("live_room_subscribe_event", liveMatchForecastDTO.subscribed)
            findViewById<ImageView>(R.id.subscribe_liveing_iv).visibility = if (liveMatchForecastDTO.matchLiving) View.VISIBLE else View.GONE

        }
        // The empty placeholder and the notice layout are exclusive, both decided by whether a
        // forecast is present.
        findViewById<View>(R.id.empty_layout).visibility = if (info.liveMatchForecastDTO == null) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.notice_layout).visibility = if (info.liveMatchForecastDTO == null) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.focus_layout).visibility = if (isMy) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.subscribe_btn_layout).visibility = if (isMy) View.GONE else View.VISIBLE
    }

    private fun observeLocalUserInfo() {
        if (AccountManager.getInstance().isLogined() && AccountManager.getInstance().getUid() != null) {
            // The uid is converted with Integer.parseInt, so this request is made only for a
            // logged-in account with a non-null uid.
            userInfoDetailModel.getLocalUserInfo(Integer.parseInt(AccountManager.getInstance().getUid()), roomId)?.observe(this, object : Observer<UserCardInfo?> {
                override fun onChanged(t: UserCardInfo?) {

                }
            })
        }
    }

    /**
     * Passes userId, not roomId, to the live room, then closes this page so back navigation skips
     * it.
     */
    private fun enterRoom() {
        PullLiveRoomActivity.launch(getContext(), userId, "个人主页")
        finish()
    }

    /**
     * Every branch falls through to the Sensors click tracking at the end, including clicks that
     * do nothing.
     */
    @OnClick(R.id.titleBack, R.id.enter_room_layout, R.id.subscribe_btn_layout, R.id.focus_btn_tv, R.id.titleAction)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.titleBack -> {
                finish()
            }
            R.id.titleAction -> {
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext())
                } else {
                    showRoomManagerDialogFragment()
                }
            }
            R.id.focus_btn_tv -> {
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext())
                } else {
                    // Following again needs no confirmation, but unfollowing goes through the
                    // dialog first.
                    if (userInfoDetailModel.getFollowStatus()) {
                        showCancelFollowDialog()
                    } else {
                        userInfoDetailModel.addFocus(userId, roomId)
                    }
                }
            }
            R.id.subscribe_btn_layout -> {
                // Without a loaded forecast the click does nothing. A live match is checked before
                // login, so entering a live room needs no account; an already subscribed forecast
                // is left alone.
                val liveMatchForecastDTO = userInfoDetailModel.getUserInfo()?.liveMatchForecastDTO
                liveMatchForecastDTO?.let {
                    if (it.matchLiving) {
                        enterRoom()
                    } else if (AccountManager.getInstance().getUser() == null) {
                        LoginActivity.launch(getContext())
                    } else {
                        if (!it.subscribed) {
                            userInfoDetailModel.subscribeLive(it.liveForecastId)
                        }
                    }
                }

            }
            R.id.enter_room_layout -> {
                enterRoom()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showRoomManagerDialogFragment() {
        // This guard is what makes the non-null assertion on getUserInfo() below hold.
        if (userInfoDetailModel.getUserInfo() == null) return
        val tag: String = RoomManagerDialogFragment::class.java.simpleName
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Any dialog already showing under the same tag is removed in the same transaction, so at
        // most one copy is shown.
        val prev: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        prev?.let {
            ft.remove(it)
        }
        val dialog = RoomManagerDialogFragment.newInstance(roomId, userId, userInfoDetailModel.userRole, userInfoDetailModel.myRole, userInfoDetailModel.getUserInfo()!!.forbid)
        dialog!!.show(ft, tag)
    }


    private fun showCancelFollowDialog() {
        // Built only once; later clicks reuse the same BottomDialog.
        if (cancelDialog == null) {
            cancelDialog = BottomDialog(getContext(), R.layout.dialog_cancle_follow_layout, Gravity.CENTER).apply {
                getView(R.id.cancel, true)
                getView(R.id.confirm, true)
            }
        }
        // The listener is set again on every show; confirm calls cancelFocus before dismissing,
        // and cancel only dismisses.
        cancelDialog!!.setOnClickListener {
            when (it.id) {
                R.id.confirm -> {
                    userInfoDetailModel.cancelFocus(userId, roomId)
                    cancelDialog!!.dismiss()
                }
                R.id.cancel -> {
                    cancelDialog!!.dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        cancelDialog!!.show()
    }
}
