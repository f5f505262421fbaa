/*
 * On any event, this reloads the logged-in user into the fragment and leaves the fragment's IM
 * room. If a user is present, it restarts the fragment's anchor card, local card and forbid-status
 * observers and then re-enters the same room.
 */
package com.dorredor.liveroom.pull.view

import com.dorredor.R
import com.dorredor.http.AccountManager
import com.dorredor.im.IMValueCallback
import com.dorredor.im.TCIMManager
import com.tencent.rtmp.ui.TXCloudVideoView

import io.reactivex.rxjava3.functions.Consumer

internal class RegisterEventObserveConsumer(private val fragment: PullLiveRoomFragment) : Consumer<Any> {

    override fun accept(any: Any) {
        fragment.user = AccountManager.getInstance().user
        //退出IM
        TCIMManager.getInstance().quitRoom(fragment.roomId.toString(), null)

        // With no logged-in user, the fragment stays out of the IM room after leaving it.
        if (fragment.user != null) {

            fragment.observeAnchorCardInfo()
            fragment.observeLocalUserCardInfo()
            fragment.observeForbitStatus()
            TCIMManager.getInstance().enterRoom(fragment.roomId.toString(), object :
                IMValueCallback<Any?> {
                override fun onError(code: Int, desc: String) {}

                override fun onSuccess(o: Any?) {
                    // The success callback may run after the fragment's view is gone, so the video
                    // view is looked up before requireView is called.
                    if (fragment.view?.findViewById<TXCloudVideoView?>(R.id.txCloudVideoView) != null) fragment.requireView()
                        .findViewById<TXCloudVideoView>(
                            R.id.txCloudVideoView
                        )
                        .setUserId(AccountManager.getInstance().uid)
                }
            })
        }
    }

}
