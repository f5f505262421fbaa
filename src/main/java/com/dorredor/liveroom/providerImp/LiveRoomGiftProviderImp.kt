/*
 * Serves the room's gift lists, including the level gift list and the user's own package list, as
 * GiftModel items. Each method hands back the Observable from the live-room HTTP service
 * unchanged, so the subscriber chooses threading and handles errors.
 */
package com.dorredor.liveroom.providerImp

import cn.talrolor.domain.provider.Response
import com.dorredor.domain.provider.room.LiveRoomGiftProvider
import com.dorredor.http.RetrofitServiceFactory
import com.dorredor.liveroom.pull.model.GiftModel
import io.reactivex.rxjava3.core.Observable

class LiveRoomGiftProviderImp : LiveRoomGiftProvider<GiftModel> {


    override fun getRoomGiftList(roomId: Int): Observable<Response<List<GiftModel>>> {
        return RetrofitServiceFactory.getLiveRoomHttpService().getLiveRoomGiftList(roomId)
    }

    override fun getRoomLevelGiftList(roomId: Int): Observable<Response<List<GiftModel>>> {
        return RetrofitServiceFactory.getLiveRoomHttpService().getLiveRoomLevelGiftList(roomId)
    }

    /**
     * Unlike the other two lists, this one takes no room id; it reads the service's myPackages
     * property.
     */
    override fun getRoomPacketGiftList(): Observable<Response<List<GiftModel>>> {
        return RetrofitServiceFactory.getLiveRoomHttpService().myPackages
    }

}
