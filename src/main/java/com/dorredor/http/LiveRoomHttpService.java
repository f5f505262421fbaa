package com.dorredor.http;

import cn.talrolor.domain.provider.Response;

import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Live-room calls for the room domain providers (cn.talrolor Response envelope). They use the same
 * endpoints on the API host as the matching GrabMealService calls.
 */
public interface LiveRoomHttpService {

    //获取直播间信息
    @GET("ieg-live/lives/{liveId}")
    Observable<Response<LiveRoomInfo>> getLiveRoomInfo(@Path("liveId") String liveId);

    //关注
    @POST("ieg-user/follows/{anchorId}")
    Observable<Response<Boolean>> addFocus(@Path("anchorId") int anchorId);

    //取消关注
    @DELETE("ieg-user/follows/{anchorId}")
    Observable<Response<Boolean>> deleteFocus(@Path("anchorId") int anchorId);

    //提交举报
    @POST("ieg-user/users/tip-off")
    Observable<Response<Boolean>> reportTipOff(@Body RequestBody body);

    //获取用户的直播间禁言状态
    @GET("ieg-live/lives/{liveId}/isForbid")
    Observable<Response<ForbidStatusModel>> getUserForbitStatus(@Path("liveId") int liveId);

    //获取直播间礼物列表
    @GET("ieg-gift/gift/giftList/{roomId}")
    Observable<Response<List<GiftModel>>> getLiveRoomGiftList(@Path("roomId") int roomId);

    //获取直播间等级礼物列表
    @GET("ieg-gift/gift/grade/gift/{roomId}")
    Observable<Response<List<GiftModel>>> getLiveRoomLevelGiftList(@Path("roomId") int roomId);

    //获取背包礼物列表
    @GET("ieg-gift/gift/backpack")
    Observable<Response<List<GiftModel>>> getMyPackages();
}
