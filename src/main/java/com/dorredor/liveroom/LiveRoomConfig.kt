/*
 * Bundles a room's info, player and gift providers into a RoomService typed with LiveRoomInfo and
 * GiftModel. It also adds a few calls that pass straight through to those providers. The player
 * provider is initialised as soon as this object is built, so later calls such as setRenderMode
 * and subStreamStatue reach a player that has already been initialised.
 */
package com.dorredor.liveroom

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.talrolor.domain.provider.PlayerStatus
import cn.talrolor.lib_domian.service.RoomService
import com.dorredor.liveroom.providerImp.LiveRoomGiftProviderImp
import com.dorredor.liveroom.providerImp.PlayerProviderImp
import com.dorredor.liveroom.providerImp.RoomInfoProviderImp
import com.dorredor.liveroom.pull.model.GiftModel
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 介绍：直播间的provider 配置类
 */
class LiveRoomConfig(
    private val roomId: Int,
    private val mRoomInfoProvider: RoomInfoProviderImp,
    private val playerProvider: PlayerProviderImp,
    private val liveRoomGiftProvider: LiveRoomGiftProviderImp,
    private val scopeProvider: AndroidLifecycleScopeProvider
) : RoomService<LiveRoomInfo, GiftModel>(mRoomInfoProvider, playerProvider, liveRoomGiftProvider,scopeProvider) {

    init {
        playerProvider.init()
    }
    /**
     * 设置视频裁剪模式
     */
    fun setRenderMode(renderMode: Int) {
        // Passed to the player provider as is, with no check on the value.
        playerProvider.setRenderMode(renderMode)
    }


    /**
     * 添加关注
     */
    fun addFocus(userId: Int): Observable<Boolean> {
        // Only the response's data field is passed on, so subscribers get the Boolean and not the
        // wrapper; deleteFocus does the same.
        return mRoomInfoProvider.addFollow(userId).map {
            it.data
        }
    }

    /**
     * 取消关注
     */
    fun deleteFocus(userId: Int): Observable<Boolean> {
        return mRoomInfoProvider.deleteFollow(userId).map {
            it.data
        }
    }

    /**
     * 主直播流状态
     */
    fun subStreamStatue(): Observable<PlayerStatus>?{
       // The provider's Observable is returned as is, including a null.
       return playerProvider.subStreamStatue()
    }

}
