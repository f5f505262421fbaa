package cn.talrolor.lib_domian.provider

import cn.talrolor.domain.provider.Response
import cn.talrolor.lib_domian.model.room.MatchInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 当前时间段选中的直播的比赛详情
 */
interface LiveMatchProvider {

    /**
     * 获取直播比赛信息
     */
    fun getLiveMatchInfo():Observable<Response<MatchInfo>>

}
