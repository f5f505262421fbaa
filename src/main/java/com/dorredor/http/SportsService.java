package com.dorredor.http;

import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.veldelor.grab.api.model.ResEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls to the sports gateway (ApiConfig.SPORT_BASE_URL, the config's "gateway" host).
 */
public interface SportsService {

    //获取可关联直播的赛事列表
    @GET("ieg-sports/matches/live-category")
    Observable<ResEntity<List<LiveCategorySportModel>>> getLiveCategorySports(@Query("sportId") String sportId, @Query("tournamentId") String tournamentId, @Query("page") int page);

    //获取充值活动配置
    @GET("ieg-asset/rechargeconfig/recharge/activity")
    Observable<ResEntity<RechargeActivityConfigModel>> getRechargeActivityConfig();
}
