/*
 * Declares a single parameterless Rx call that emits the treasure box list wrapped in a Response.
 */
package cn.talrolor.lib_domian.provider

import cn.talrolor.domain.model.room.TreasureBox
import cn.talrolor.domain.provider.Response
import io.reactivex.rxjava3.core.Observable

interface RoomTreasureBoxProvider<T:List<TreasureBox>>{

    /**
     * 获取宝箱信息
     */
    fun getTreasureBoxList():Observable<Response<List<TreasureBox>>>
}
