package cn.talrolor.lib_domian.provider

import cn.talrolor.domain.model.room.Forbid
import cn.talrolor.domain.provider.Response
import io.reactivex.rxjava3.core.Observable

/**
 * Adding takes a whole Forbid, while removal needs only the uid; both answer with a Boolean
 * wrapped in Response.
 */
interface RoomForbidProvider<T:Forbid>{

    /**
     * 获取用户是否被禁言
     *
     * @param roomId 房间号
     * @return {@link Response <Forbid>}
     */
    fun getUserIsForbid(roomId: Int): Observable<Response<Forbid>>

    /**
     * 将用户加入房间禁言列表
     *
     * @param roomId    房间号
     * @param forbid    禁言信息
     * @return boolean 是否成功
     */
    fun addForbid(roomId: Int, forbid: Forbid): Observable<Response<Boolean>>

    /**
     * 移除房间禁言列表
     *
     * @param roomId 房间号
     * @param uid    用户id
     * @return {@link Response <Boolean>}
     */
    fun deleteForbid(roomId: Int, uid: Int): Observable<Response<Boolean>>
}
