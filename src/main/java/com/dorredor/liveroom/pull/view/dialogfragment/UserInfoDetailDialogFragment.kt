/*
 * Shows a user's profile inside a live room, as a bottom sheet when vertical or as a right-hand
 * side panel otherwise. onStart places and sizes the window. initView creates the view model,
 * hides the follow and mention controls on the viewer's own profile, and starts two observers that
 * fill the views. Clicks go through onClick, which does one of four things: sends a logged-out
 * viewer to login, posts a mention event, follows or unfollows through the view model, or opens
 * the full profile page.
 */
package com.dorredor.liveroom.pull.view.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import butterknife.OnClick
import com.dorredor.R
import com.dorredor.base.BaseDialogFragment
import com.dorredor.http.AccountManager
import com.dorredor.mine.activity.LoginActivity
import com.dorredor.mine.activity.UserInfoDetailActivity
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel
import com.dorredor.rxmsg.RxMsgBus
import com.veldelor.grab.utils.GlideUtils
import com.veldelor.grab.utils.ScreenSizeUtil
import com.veldelor.grab.views.BottomDialog
import kotlinx.android.synthetic.main.dialog_fragment_user_info_detail_layout.view.*

/**
 * 用户信息详情弹窗DialogFragment
 * */
class UserInfoDetailDialogFragment() : BaseDialogFragment() {

    // Callers use this constructor; the system re-creates the fragment with the empty one, so only
    // the Bundle carries the values.
    constructor(roomId: Int, userId: Int, isVertical: Boolean) : this() {
        arguments = Bundle().apply {
            putInt("roomId", roomId)
            putInt("userId", userId)
            putBoolean("isVertical", isVertical)
        }
    }

    // Read from the arguments, so a dialog re-created by the system (with the no-argument
    // constructor) keeps them.
    val roomId: Int get() = requireArguments().getInt("roomId")
    val userId: Int get() = requireArguments().getInt("userId")
    val isVertical: Boolean get() = requireArguments().getBoolean("isVertical")

    // Built on first use and then reused; it is closed in onDestroyView.
    private var cancelDialog: BottomDialog? = null

    // Set in initView; the non-null assertions in the click and observer code rely on initView
    // having run first.
    private var userInfoDetailModel: UserInfoDetailViewModel? = null

    override fun onStart() {
        super.onStart()
        // Vertical mode slides in from the bottom and horizontal mode slides in from the right,
        // matching the gravity set next.
        dialog!!.window!!.setWindowAnimations(
            if (isVertical) R.style.AppThemeSlideAnimation else R.style.AppThemeSlideRightAnimation
        )
        dialog!!.window!!.setGravity(if (isVertical) Gravity.BOTTOM else Gravity.RIGHT)
        //去除黑色背景
        val windowParams = dialog!!.window!!.attributes
        windowParams.dimAmount = 0f
        dialog!!.window!!.attributes = windowParams

        if (isVertical) {
            // Vertical mode spans the full width and takes only its content's height.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // Horizontal mode is a full-height panel 330dp wide, and the fullscreen flag keeps the
            // status bar hidden.
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog!!.window!!.setLayout(ScreenSizeUtil.dp2Px(context, 330f), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(R.layout.dialog_fragment_user_info_detail_layout, inflater, container, savedInstanceState)
    }

    override fun initView() {
        userInfoDetailModel = UserInfoDetailViewModel(viewLifecycleOwner)
        // The large background image is only shown in the side panel.
        requireView().figure_bg_iv.visibility = if (isVertical) View.GONE else View.VISIBLE

        // Compares the logged-in uid string with the user id as text, so uid "42" and userId 42
        // count as the same person.
        val isSelf = TextUtils.equals(AccountManager.getInstance().uid, userId.toString())
        requireView().focus_btn.visibility = if (isSelf) View.GONE else View.VISIBLE
        requireView().at_tv.visibility = if (isSelf) View.GONE else View.VISIBLE

        observeUserInfo()

        // Clicks on these three views are handled by onClick below.
        requireView().focus_btn.setOnClickListener(this)
        requireView().at_tv.setOnClickListener(this)
        requireView().user_main_tv.setOnClickListener(this)
    }

    @OnClick(R.id.focus_btn, R.id.at_tv, R.id.user_main_tv)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.at_tv -> {
                // Mentioning requires a logged-in viewer.
                if (AccountManager.getInstance().user == null) {
                    LoginActivity.launch(context ?: return)
                    return
                }
                // If getUserInfo() returns null, the click does nothing and the dialog stays open.
                userInfoDetailModel!!.getUserInfo()?.let {
                    // Posts the user's name on the message bus under the mention event key, then
                    // closes the dialog.
                    RxMsgBus.getInstance().postEvent("at_user_msg_event", it.name)
                    dismissAllowingStateLoss()
                }
            }
            R.id.focus_btn -> if (AccountManager.getInstance().user == null) {
                LoginActivity.launch(context ?: return)
            } else if (userInfoDetailModel!!.getFollowStatus()) {
                showCancelFollowDialog()
            } else {
                userInfoDetailModel!!.addFocus(userId, roomId)
            }
            R.id.user_main_tv -> {
                context?.let {
                    // The dialog is closed before the profile page opens, so it is not left over
                    // the room.
                    dismissAllowingStateLoss()
                    UserInfoDetailActivity.launch(it, roomId, userId)
                }
            }
        }
    }

    private fun showCancelFollowDialog() {
        if (cancelDialog == null) {
            cancelDialog = BottomDialog(context, R.layout.dialog_cancle_follow_layout, Gravity.CENTER)
            cancelDialog!!.getView(R.id.cancel, true)
            cancelDialog!!.getView(R.id.confirm, true)
        }
        // The listener is set again on every show; confirm unfollows and then closes the popup,
        // and cancel only closes it.
        cancelDialog!!.setOnClickListener { v ->
            when (v.id) {
                R.id.confirm -> {
                    userInfoDetailModel!!.cancelFocus(userId, roomId)
                    cancelDialog!!.dismiss()
                }
                R.id.cancel -> cancelDialog!!.dismiss()
            }
        }
        cancelDialog!!.show()
    }

    private fun observeUserInfo() {
        // Each emitted user info refreshes the avatar, counts, level, name, id and follow label; a
        // null LiveData means no observer is added.
        userInfoDetailModel!!.getUserInfo(userId, roomId)?.observe(this, Observer {
            GlideUtils.loadPic(requireView().figure_bg_iv, it.figureUrl)
            GlideUtils.loadUser(requireView().figure_iv, it.figureUrl)
            requireView().fans_count_tv.text = it.followed.toString()
            requireView().focus_count_tv.text = it.follows.toString()
            requireView().userLevelView.visibility = View.VISIBLE
            requireView().userLevelView.setData(it.level)
            requireView().nick_name_tv.text = it.name
            requireView().id_tv.text = "抓米号：${it.id}"
            requireView().focus_btn.text = if (it.follow) "取消关注" else "+ 关注"
        })

        // Anchor info sets the follow label and also broadcasts the follow state, so other
        // listeners in the room can update.
        userInfoDetailModel!!.getAnchorInfo(userId, roomId)?.observe(this, Observer {
            requireView().focus_btn.text = if (it.follow) "取消关注" else "+ 关注"
            RxMsgBus.getInstance().postEvent("room_attention_status_change_event", it.follow)
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open unfollow confirmation together with the view.
        cancelDialog?.dismiss()
    }
}
