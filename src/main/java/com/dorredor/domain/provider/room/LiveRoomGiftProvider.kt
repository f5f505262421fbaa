/*
 * Defines three reactive sources of gift lists for any Gift type: two keyed by a room id, and a
 * packet list that takes no room.
 */
package com.dorredor.domain.provider.room

import cn.talrolor.domain.provider.Response
import com.dorredor.domain.model.room.Gift
import io.reactivex.rxjava3.core.Observable

interface LiveRoomGiftProvider<T : Gift> {
    fun getRoomGiftList(roomId: Int): Observable<Response<List<T>>>

    fun getRoomLevelGiftList(roomId: Int): Observable<Response<List<T>>>

    fun getRoomPacketGiftList(): Observable<Response<List<T>>>
}
