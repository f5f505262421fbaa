package cn.talrolor.lib_domian.provider

import cn.talrolor.domain.model.room.RoomUserRankItem
import cn.talrolor.domain.provider.Response
import io.reactivex.rxjava3.core.Observable

/**
 * Week and day ranks share one signature; each response holds a single RoomUserRankItem, not a
 * list.
 */
interface RoomUserRankProvider<T:RoomUserRankItem>{

    /**
     * 获取用户周贡献榜
     *
     * @param roomId 房间号
     * @return {@link Response <T>}
     */
    fun getWeekRank(roomId: Int): Observable<Response<RoomUserRankItem>>

    /**
     * 获取用户日贡献榜
     *
     * @param roomId 房间号
     * @return {@link Response <T>}
     */
    fun getDayRank(roomId: Int): Observable<Response<RoomUserRankItem>>
}
