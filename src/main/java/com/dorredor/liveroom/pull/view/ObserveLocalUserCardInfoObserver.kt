/*
 * Passes each emitted local user card info, including null, to the LiveRoomManager singleton so
 * that it holds the current local user.
 */
package com.dorredor.liveroom.pull.view

import androidx.lifecycle.Observer

import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.push.model.UserCardInfo

internal object ObserveLocalUserCardInfoObserver : Observer<UserCardInfo?> {
    override fun onChanged(localUser: UserCardInfo?) {
        LiveRoomManager.getInstance().setLocalUser(localUser)
    }
}
