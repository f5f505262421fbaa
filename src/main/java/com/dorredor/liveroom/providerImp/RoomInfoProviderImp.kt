/*
 * Serves room details, follow and unfollow of a user, and reports about a room, each as one call
 * on the shared live-room HTTP service. The returned Observables are passed on unchanged for the
 * caller to subscribe to.
 */
package com.dorredor.liveroom.providerImp

import cn.talrolor.domain.model.room.Report
import cn.talrolor.domain.provider.Response
import cn.talrolor.domain.provider.RoomInfoProvider
import com.dorredor.http.RetrofitServiceFactory
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.veldelor.grab.api.api.RequestUtils
import com.veldelor.grab.utils.JsonUtils
import io.reactivex.rxjava3.core.Observable

class RoomInfoProviderImp : RoomInfoProvider<LiveRoomInfo> {
    override fun getRoomInfo(roomId: Int): Observable<Response<LiveRoomInfo>> {
        // The service takes the room id as a string, so 42 is sent as "42".
        return RetrofitServiceFactory.getLiveRoomHttpService().getLiveRoomInfo(roomId.toString())
    }


    override fun addFollow(userId: Int): Observable<Response<Boolean>> {
        return RetrofitServiceFactory.getLiveRoomHttpService().addFocus(userId)
    }


    override fun deleteFollow(userId: Int): Observable<Response<Boolean>> {
        return RetrofitServiceFactory.getLiveRoomHttpService().deleteFocus(userId)
    }


    override fun report(roomId: Int, report: Report): Observable<Response<Boolean>> {
        return RetrofitServiceFactory.getLiveRoomHttpService()
            .reportTipOff(RequestUtils.createJsonBody(JsonUtils.Gson2String(report)))
    }
}
