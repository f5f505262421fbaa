/*
 * Declares one Rx query that fetches a room's ranking list for a room id and ranking type, wrapped
 * in a Response.
 */
package cn.talrolor.lib_domian.provider

import cn.talrolor.domain.model.room.RoomAnchorRankItem
import cn.talrolor.domain.provider.Response
import io.reactivex.rxjava3.core.Observable

interface RoomAnchorRankProvider<T:RoomAnchorRankItem>{

    /**
     * 获取主播排行榜
     *
     * @param roomId 房间号
     * @param type  榜单类型
     */
    fun getHourRank(roomId: Int,type:Int): Observable<Response<List<RoomAnchorRankItem>>>
}
