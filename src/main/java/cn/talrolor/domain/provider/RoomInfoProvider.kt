/*
 * Fetches room data and follows or unfollows users, each call returning an RxJava Observable of a
 * Response wrapper; T lets implementers pick their own RoomInfo type.
 */
package cn.talrolor.domain.provider

import cn.talrolor.domain.model.room.Report
import cn.talrolor.domain.model.room.RoomInfo

import io.reactivex.rxjava3.core.Observable

interface RoomInfoProvider<T : RoomInfo> {
    /**
     * 获取房间信息
     */
    fun getRoomInfo(roomId: Int): Observable<Response<T>>

    /**
     * 添加关注
     */
    fun addFollow(userId: Int): Observable<Response<Boolean>>

    /**
     * 删除关注
     */
    fun deleteFollow(userId: Int): Observable<Response<Boolean>>
    /**
     * Submits a Report for the given room; the Boolean in the Response carries the outcome.
     */
    fun report(roomId: Int, report: Report): Observable<Response<Boolean>>
}
