/*
 * Declares the HTTP API of a live-streaming client as a Retrofit interface: each abstract method
 * binds one server endpoint, covering login, user profile, live rooms, gifts, red packets,
 * rankings, search, payments, tasks, match schedules and room moderation. The interface holds no
 * state and has no bodies; the app gets a working instance from Retrofit, whose generated proxy
 * builds each request from the method's HTTP annotation and argument annotations and resolves the
 * relative path against the client's base URL. With the RxJava 3 call adapter that these
 * Observable return types need, nothing goes out until the Observable is subscribed. The reply is
 * then parsed by the configured converter into the declared type, usually ResEntity wrapping a
 * model or list. Several methods share one URL and differ only in declared reply type or
 * arguments, so the caller's arguments decide which shape the server returns.
 */
package com.dorredor.http;

import com.dorredor.cameraedit.mode.CoverResourcesModel;
import com.dorredor.config.level.LevelConfigModel;
import com.dorredor.config.pay.PayChannelModel;
import com.dorredor.effect.ComposerNode;
import com.dorredor.entity.AppAdModel;
import com.dorredor.entity.Guest;
import com.dorredor.entity.ServiceContactModel;
import com.dorredor.entity.User;
import com.dorredor.home.mode.HomeBannerModel;
import com.dorredor.home.mode.HomeCategoryModel;
import com.dorredor.home.mode.HomeGameModel;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.mode.HomeRankAnchorModel;
import com.dorredor.home.mode.HomeRankTopListModel;
import com.dorredor.home.mode.RecommBlockMode;
import com.dorredor.liveroom.applyanchor.mode.ApplyAnchorResultMode;
import com.dorredor.liveroom.applyanchor.mode.LiveCategoryModel;
import com.dorredor.liveroom.pull.model.AnchorRankModel;
import com.dorredor.liveroom.pull.model.AnchorStarTaskModel;
import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GameModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.HitEggMode;
import com.dorredor.liveroom.pull.model.LiveRoomBannerModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.model.LiveRoomRedPacketRecordModel;
import com.dorredor.liveroom.pull.model.MatchAnalyzeCombatGainModel;
import com.dorredor.liveroom.pull.model.MatchOddsModel;
import com.dorredor.liveroom.pull.model.ReportLableModel;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.pull.view.hitegg.HitEggRankItemMode;
import com.dorredor.liveroom.push.model.AnchorCardModel;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.dorredor.liveroom.push.model.EndLiverRoomModel;
import com.dorredor.liveroom.push.model.LiveAdminModel;
import com.dorredor.liveroom.push.model.LiveAllCategoryModel;
import com.dorredor.liveroom.push.model.LiveNewCategoryModel;
import com.dorredor.liveroom.push.model.LiveRoomStatusModel;
import com.dorredor.liveroom.push.model.LiveRoomTitleModel;
import com.dorredor.liveroom.push.model.OpenHitEggResult;
import com.dorredor.liveroom.push.model.PresetImageModel;
import com.dorredor.liveroom.push.model.PushServerCoverModel;
import com.dorredor.liveroom.push.model.RoomStickerModel;
import com.dorredor.liveroom.push.model.SendRedPacketCountModel;
import com.dorredor.liveroom.push.model.SensitiveWordModel;
import com.dorredor.liveroom.push.model.StickerCategoryModel;
import com.dorredor.liveroom.push.model.Topic;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.model.AnchorWagesDetailEntity;
import com.dorredor.mine.model.AssetSalaryModel;
import com.dorredor.mine.model.BankCardInfoModel;
import com.dorredor.mine.model.BigCustomerModel;
import com.dorredor.mine.model.CashEarningModel;
import com.dorredor.mine.model.FirstChargeModel;
import com.dorredor.mine.model.GameRankEntity;
import com.dorredor.mine.model.GiftOrVipConsumeRecordModel;
import com.dorredor.mine.model.GiftRecordModel;
import com.dorredor.mine.model.IdentityAuthModel;
import com.dorredor.mine.model.InviteFriendModel;
import com.dorredor.mine.model.MyFansModel;
import com.dorredor.mine.model.MyFollowModel;
import com.dorredor.mine.model.NobleConfigModel;
import com.dorredor.mine.model.PrivilegeModel;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.dorredor.mine.model.RechargeOrderModel;
import com.dorredor.mine.model.RechargeRcordModel;
import com.dorredor.mine.model.RechargeResultModel;
import com.dorredor.mine.model.RedPacketGoldReceiveModel;
import com.dorredor.mine.model.RedPacketReceiveRecordModel;
import com.dorredor.mine.model.RedPacketRefundModel;
import com.dorredor.mine.model.RedPacketSendRecordModel;
import com.dorredor.mine.model.RedPacketWithdrawModel;
import com.dorredor.mine.model.RoomManagerModel;
import com.dorredor.mine.model.SearchUserModel;
import com.dorredor.mine.model.UnionModel;
import com.dorredor.mine.model.UserBalanceModel;
import com.dorredor.mine.model.UserBigOrBoderModel;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.mine.model.UserNameCostModel;
import com.dorredor.mine.model.WithdrawToBankRecordModel;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.dorredor.race.model.RaceDetailModel;
import com.dorredor.race.model.RaceListItemModel;
import com.dorredor.rank.model.GiftCategoryModel;
import com.dorredor.rank.model.GiftRankModel;
import com.dorredor.rank.model.UserRankModel;
import com.dorredor.search.model.RecommendTopicModel;
import com.dorredor.search.model.SearchAllModel;
import com.dorredor.search.model.SearchAnchorModel;
import com.dorredor.search.model.SearchHistoryModel;
import com.dorredor.search.model.SearchRoomModel;
import com.dorredor.search.model.SearhKeywordModel;
import com.dorredor.task.model.CharmLevelModel;
import com.dorredor.task.model.CharmUpgradeHelperModel;
import com.dorredor.task.model.ContributeInfoModel;
import com.dorredor.task.model.PeriodModel;
import com.dorredor.task.model.ProfitModel;
import com.dorredor.task.model.ProfitRankModel;
import com.dorredor.task.model.TaskModel;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Java overloads here point at different endpoints, and the argument types pick the request. For
 * example, getAnchorRanks("12") issues GET ieg-live/rank/anchor/12, while getAnchorRanks(1, 12)
 * issues GET ieg-rank/rank/anchor/hour?type=1&roomId=12. getSensitiveWords() reads a global word
 * list, while getSensitiveWords(5) reads room 5's block list. Changing a parameter type can
 * therefore move a call to another endpoint without any compile error. Methods declared with a raw
 * ResEntity leave the payload untyped, so callers of those can only rely on the wrapper itself.
 * The generic ieg-config/configs/{key} calls (banners, level icons, pay channels, report labels)
 * share one template but declare different list element types. The key the caller passes has to
 * match the element type declared on that method, or conversion of the reply fails.
 */
public interface GrabMealService {
    // 手机号登录
    @POST("ieg-user/users/login")
    Observable<ResEntity<String>> accountLogin(@Body RequestBody body);

    // 验证码登录
    @POST("ieg-user/users/login/phone")
    Observable<ResEntity<String>> verificationLogin(@Body RequestBody body);

    //一键登录
    @POST("ieg-user/users/one-click")
    Observable<ResEntity<String>> oneKeyLogin(@Body RequestBody body);

    // 第三方登录
    @POST("ieg-user/users/login/3rd")
    Observable<ResEntity<String>> thirdPartLogin(@Body RequestBody body);

    // 扫码授权登录
    @PUT("ieg-user/auth/qrcode/token/{qrcodeToken}")
    Observable<ResEntity<Object>> scanAuthLogin(@Path("qrcodeToken") String qrcodeToken);

    // 游客登录
    @POST("ieg-user/users/login/guest")
    Observable<ResEntity<Guest>> guestLogin();

    // 自动登录
    @POST("ieg-user/users/auto/login")
    Observable<ResEntity<String>> autoLogin();

    // 退出登录
    @POST("ieg-user/users/logout")
    Observable<ResEntity<Boolean>> logout();


    // 修改游客用户为真实用户
    @POST("ieg-user/users/login")
    Observable<ResEntity<String>> login(@Query("identifier") String identifier, @Query("authCode") String authCode, @Query("inviteCode") String inviteCode);

    //上传文件
    @POST("ieg-public-biz/baseUpload")
    @FormUrlEncoded
    Observable<ResEntity<String>> uploadFile(@FieldMap Map<String, String> map);

    //上传文件base64
    @POST("ieg-public-biz/uploadbase64")
    Observable<ResEntity<String>> uploadFileBase64(@Body RequestBody body);

    //直播间文本审核上传文件base64
    @POST("ieg-thirdparty/storage/review/images")
    Observable<ResEntity<String>> uploadFileBase64Review(@Body RequestBody body, @Query("type") int type);

    // 获取用户信息
    @GET("ieg-user/users/info")
    Observable<ResEntity<User>> getUserInfo();

    // 分享上报
    @POST("ieg-task/tasks/shares")
    Observable<ResEntity<Object>> upLoadShareData(@Query("targetId") String targetId);

    //获取直播间banner列表
    @GET("ieg-live/announce")
    Observable<ResEntity<List<LiveRoomBannerModel>>> getLiveRoomBanners(@Query("anchorId") String anchorId, @Query("type") int type);

    //获取直播间信息
    @GET("ieg-live/lives/{liveId}")
    Observable<ResEntity<LiveRoomInfo>> getLiveRoomInfo(@Path("liveId") String liveId, @Query("categoryId") int categoryId);

    //获取直播间信息
    @GET("ieg-live/lives/{liveId}")
    Observable<ResEntity<LiveRoomInfo>> getLiveRoomInfo(@Path("liveId") String liveId);

    //获取直播间宝箱列表
    @GET("ieg-gift/box/award/list")
    Observable<ResEntity<List<TreasureBoxModel>>> getLiveRoomBoxList();

    //开宝箱
    @PUT("ieg-gift/box/award/open-box/{id}")
    Observable<ResEntity<Boolean>> openBox(@Path("id") int boxId);

    //获取直播间礼物列表
    @GET("ieg-gift/gift/giftList/{roomId}")
    Observable<ResEntity<List<GiftModel>>> getLiveRoomGiftList(@Path("roomId") int roomId);

    //获取直播间等级礼物列表
    @GET("ieg-gift/gift/grade/gift/{roomId}")
    Observable<ResEntity<List<GiftModel>>> getLiveRoomLevelGiftList(@Path("roomId") int roomId);

    //获取彩玖红包信息
    @GET("ieg-asset/redpacket/grabdetail")
    Observable<ResEntity<LiveRoomRedPacketRecordModel>> getLiveRoomRedPacketRecordInfo(@Query("redPacketUuid") String redPacketUuid, @Query("timestamp") long timestamp, @Query("sign") String sign);

    //赠送礼物
    @POST("ieg-gift/gift/{roomId}/send")
    Observable<ResEntity<User.AssetBean>> sendRoomGift(@Path("roomId") int roomId, @Body RequestBody body);

    //批量赠送礼物
    @POST("ieg-gift/gift/{roomId}/multi-send")
    Observable<ResEntity<User.AssetBean>> sendRoomDrawGift(@Path("roomId") int roomId, @Body RequestBody body);

    //获取直播间送礼记录
    @GET("ieg-gift/gift/{liveId}/giftRecord")
    Observable<ResEntity<GiftRecordModel>> getGiftRecord(@Path("liveId") int liveId, @Query("data") String data, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //抢红包
    @POST("ieg-asset/redpacket/grab")
    Observable<ResEntity<LiveRoomRedPacketRecordModel>> grabRedPacket(@Body RequestBody body);

    //发红包
    @POST("ieg-asset/redpacket/send")
    Observable<ResEntity<Object>> sendRedPacket(@Body RequestBody body);

    //今日已发红包数
    @GET("ieg-asset/redpacket/today/sendcount")
    Observable<ResEntity<SendRedPacketCountModel>> getTodaySendRedpacketCount();


    //获取vip礼物列表
    @GET("ieg-gift/gift/giftVipList/{roomId}")
    Observable<ResEntity<List<GiftModel>>> getLiveRoomVipGiftList(@Path("roomId") int roomId);

    //获取主播日榜
    @GET("ieg-rank/gift/rank/daily/top-ten")
    Observable<ResEntity<ContributeRankModel>> getLiveRoomDayRank(@Query("roomId") String roomId);

    //获取主播周榜
    @GET("ieg-rank/gift/rank/weekly/top-ten")
    Observable<ResEntity<ContributeRankModel>> getLiveRoomWeekRank(@Query("roomId") String roomId);

    // 更新用户信息
    @Deprecated
    @PUT("ieg-user/users")
    Observable<Response<ResponseBody>> updateUserInfo(@Body RequestBody body);

    // 更新用户信息
    @PUT("ieg-user/users")
    Observable<ResEntity<Boolean>> updateUserInfoNew(@Body RequestBody body);

    // 发送手机验证码,第三方登录绑定手机号
    @GET("ieg-user/users/phone/code")
    Observable<ResEntity<String>> getPhoneCode(@Query("phoneNum") String phoneNum, @Query("areaCode") String areaCode, @Query("type") String type);

    // 修改昵称获取验证码
    @GET("ieg-user/users/phone/code")
    Observable<ResEntity<String>> getPhoneCodeForNickname(@Query("nickname") String nickname, @Query("type") String type);

    // 选择靓号获取验证码
    @GET("ieg-user/users/phone/code")
    Observable<ResEntity<String>> getSelectGoodIdPhoneCode(@Query("type") String type);

    // 验证手机号是否注册，验证手机验证码
    @POST("ieg-user/users/phone/check")
    Observable<ResEntity<Boolean>> checkAuthCodeOrPhoneNum(@Body RequestBody body);

    //提交反馈
    @POST("ieg-user/users/feedback")
    Observable<ResEntity<String>> userFeedback(@Body RequestBody body);

    //获取直播间分类列表
    @GET("ieg-live/categories")
    Observable<ResEntity<List<LiveNewCategoryModel>>> getLiveCategorys();

    //获取开启直播分类列表
    @GET("ieg-live/categories/info")
    Observable<ResEntity<List<LiveAllCategoryModel>>> getLiveAllCategory();

    //获取开启直播分类列表
    @GET("ieg-live/categories/info")
    Observable<ResEntity<List<LiveAllCategoryModel>>> getLiveAllCategory(@Query("type") int type);

    //上报直播间时长
    @POST("ieg-live/lives/upload-time")
    Observable<ResEntity> uploadLiveRoomDuration(@Query("type") String type, @Query("roomId") String roomId);

    //获取等级权益
    @GET("ieg-user-level/{type}/privileges")
    Observable<ResEntity<List<PrivilegeModel>>> getPrivileges(@Path("type") String type);

    //获取所有礼物分类
    @GET("ieg-rank/rank")
    Observable<ResEntity<List<GiftCategoryModel>>> getGiftCategorys();

    //获取主播薪资
    @GET("ieg-asset/asset/salary")
    Observable<ResEntity<AssetSalaryModel>> getAssetSalary();

    //获取主播周薪和流水
    @GET("ieg-asset/salary/details")
    Observable<ResEntity<List<AnchorWagesDetailEntity>>> getAnchorWageDetail();

    //获取主播工会
    @GET("ieg-user/broker/anchor/union-info")
    Observable<ResEntity<UnionModel>> getMyUnionsData();

    //获取用户的流水礼物和贵族等级礼物记录
    @GET("ieg-asset/asset/purchases/records")
    Observable<ResEntity<GiftOrVipConsumeRecordModel>> getGiftOrVipConsumeRecord(@Query("start") long start, @Query("end") long end, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") String type, @Query("assetType") String assetType);

    // 获取价值连城排行榜
    @GET("ieg-live/rank/user/{userId}")
    Observable<ResEntity<UserRankModel>> getPowerfulRanks(@Path("userId") String userId);

    //获取主播魅力值排行榜
    @GET("ieg-live/rank/anchor/{userId}")
    Observable<ResEntity<UserRankModel>> getAnchorRanks(@Path("userId") String userId);

    //获取开宝箱排行榜
    @GET("ieg-live/rank/egg/{userId}")
    Observable<ResEntity<UserRankModel>> getEggRanks(@Path("userId") String userId);

    //获取礼物排行榜
    @GET("ieg-live/rank/gift/{giftId}/{userId}")
    Observable<ResEntity<GiftRankModel>> getGiftRanks(@Path("giftId") String giftId, @Path("userId") String userId);

    //获取主播最近1小时礼物排行榜
    @GET("ieg-rank/rank/anchor/hour")
    Observable<ResEntity<AnchorRankModel>> getAnchorRanks(@Query("type") int type, @Query("roomId") int roomId);

    //获取送礼功勋排行
    @GET("ieg-rank/rank/gift/{id}")
    Observable<ResEntity<List<GiftRankModel>>> getGiftRank(@Path("id") int id, @Query("type") int type);

    //获取财富榜列表
    @GET("ieg-rank/rank/magnate")
    Observable<ResEntity<List<UserRankModel>>> getRichRank(@Query("type") int type);


    //获取魅力榜列表
    @GET("ieg-rank/rank/anchor")
    Observable<ResEntity<List<UserRankModel>>> getAnchorGetGiftRank(@Query("type") int type);


    //获取开宝箱榜列表
    @GET("ieg-rank/rank/egg")
    Observable<ResEntity<List<UserRankModel>>> getEggRank(@Query("type") int type);


    // 获取首页banner
    @GET("ieg-hall/hall/banner")
    Observable<ResEntity<List<HomeBannerModel>>> getHomeBanners();

    // 获取首页banner
    @GET("ieg-config/configs/homepage/recommend-app-index-banner")
    Observable<ResEntity<List<HomeBannerModel>>> getHomeRecommBanners();

    // 获取首页banner
    @Deprecated
    @GET("ieg-config/configs/{key}")
    Observable<ResEntity<List<HomeBannerModel>>> getHomeRecommBanners(@Path("key") String key);

    // 获取首页游戏
    @GET("ieg-hall/hall/games")
    Observable<ResEntity<List<HomeGameModel>>> getHomeGames();

    // 获取所有游戏接入信息
    @GET("ieg-thirdparty/games/game/list")
    Observable<ResEntity<List<GameModel>>> getGameList(@Query("entrance") String entrance, @Query("from") String from);

    // 获取游戏排行
    @GET("ieg-thirdparty/games/ranking")
    Observable<ResEntity<List<GameRankEntity>>> getGameRankList(@Query("gid") String type);

    // 获取游戏token
    @GET("ieg-thirdparty/games/gettoken")
    Observable<ResEntity<String>> getGameToken();

    // 获取要展示的商品是否通过审核
    @GET("ieg-hall/hall/app/check/config")
    Observable<ResEntity<Boolean>> checkAppStoreStatus();

    // 获取首页分类的列表
    @GET("ieg-live/categories/second")
    Observable<ResEntity<List<HomeCategoryModel>>> getHomeCategory();

    // 获取首页分类的列表
    @GET("ieg-live/categories/second/list")
    Observable<ResEntity<List<HomeCategoryModel>>> getHomeCategoryList();

    // 获取首页分类的直播信息
    @GET("ieg-hall/hall/index-category")
    Observable<ResEntity<HomeLiveEntity>> getHomeCategoryLives(@Query("categoryId") int categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 获取首页排行榜
    @GET("ieg-rank/rank/index")
    Observable<ResEntity<List<HomeRankTopListModel>>> getHomeRankTopList();

    // 获取老首页分类的直播信息
    @Deprecated
    @GET("ieg-hall/hall/roomList")
    Observable<ResEntity<HomeLiveEntity>> getHomeLives(@Query("categoryId") int categoryId, @Query("pageNum") int pageNum);

    // 获取首页推荐
    @GET("ieg-hall/hall/index-recommend")
    Observable<ResEntity<RecommBlockMode>> getHomeRecommInfoRule(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 获取首页推荐标题信息
    @GET("ieg-config/configs/homepage/recommend-app-index-hot")
    Observable<ResEntity<List<RecommBlockMode>>> getHomeRecommInfoConfig();

    //获取等级小图标
    @GET("ieg-config/configs/{key}")
    Observable<ResEntity<List<LevelConfigModel>>> getLevelConfigs(@Path("key") String key);

    //获取支付配置
    @GET("ieg-config/configs/{key}")
    Observable<ResEntity<List<PayChannelModel>>> getPayChannels(@Path("key") String key);

    // 获取广告条
    @GET("ieg-hall/advertising/config/app-ad/{advertisingEnum}")
    Observable<ResEntity<List<AppAdModel>>> getAppAD(@Path("advertisingEnum") String advertisingEnum);

    // 增加广告的点击数
    @GET("ieg-hall/advertising/config/increase-times/{id}")
    Observable<ResEntity<Boolean>> addClickAdCount(@Path("id") int id);

    // 增加广告的展示数
    @GET("ieg-hall/advertising/config/show-times/{id}")
    Observable<ResEntity<Boolean>> addShowAdCount(@Path("id") int id);

    //根据话题获取相关直播间
    @GET("ieg-live/topic/{topic}/rooms")
    Observable<ResEntity<List<HomeLiveEntity.DataBean>>> getLiveRoomByTopic(@Path("topic") String topic);

    // 检测彩玖
    @GET("ieg-interactive/egg")
    Observable<ResEntity<OpenHitEggResult>> checkRoomHaveHitEgg(@Query("anchorId") int anchorId);

    //砸蛋
    @POST("ieg-interactive/egg/hit")
    Observable<ResEntity<HitEggMode>> roomHitEgg(@Query("eggId") int eggId);

    //开启彩玖
    @POST("ieg-interactive/egg/start")
    Observable<ResEntity<OpenHitEggResult>> openRoomHitEgg();

    //领取彩玖奖励
    @POST("ieg-interactive/egg/collect")
    Observable<ResEntity> getHitEggAward(@Query("eggId") int eggId);

    //获取彩玖排行
    @GET("ieg-interactive/egg/rank")
    Observable<ResEntity<List<HitEggRankItemMode>>> getHitEggRankList(@Query("eggId") int eggId, @Query("anchorId") int anchorId);

    // 获取滑动房间的id列表
    @GET("ieg-hall/hall/sliding-rooms")
    Observable<ResEntity<List<Integer>>> getSlidingRoomIds(@Query("categoryId") int categoryId, @Query("roomId") int roomId, @Query("onlineStatus") boolean onlineStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Fixed config path with no key argument. It is parsed as one ServiceContactModel, not as a
     * list like the {key}-based config calls. A server reply whose data is an array would not fit
     * this declared type. The reply would then surface through the Observable's error path instead
     * of onNext. Callers need no parameters, and any config selection lives entirely in the path
     * string.
     */
    @GET("ieg-config/configs/single/customer-service-contact")
    Observable<ResEntity<ServiceContactModel>> getServiceContact();

    // 根据类型获取任务列表
    @GET("ieg-task/tasks/{type}")
    Observable<ResEntity<List<TaskModel>>> getTaskListByType(@Path("type") String type);

    // 获取完成的任务数量
    @GET("ieg-task/tasks/completed")
    Observable<ResEntity<List<TaskModel>>> getCompletedTaskCount();

    // 领取任务奖励
    @POST("ieg-task/tasks/award/{taskId}")
    Observable<ResEntity> getTaskAward(@Path("taskId") int taskId);

    // 获取任务贡献信息
    @GET("ieg-task/tasks/contributions")
    Observable<ResEntity<List<ContributeInfoModel>>> getTaskContributions();

    // 获取魅力等级权益
    @GET("ieg-task/tasks/anchor/privilege")
    Observable<ResEntity<List<CharmLevelModel>>> getCharmLives();

    // 获取主播挑战任务
    @GET("ieg-task/tasks/anchor/challenge/showing")
    Observable<ResEntity<AnchorStarTaskModel>> getAnchorStarTaskData(@Query("anchorId") int anchorId);

    //获取最新一期分润明细
    @GET("ieg-task/tasks/bonuses/latest")
    Observable<ResEntity<ProfitModel>> getProfitDetail();

    //获取指定一期分润明细
    @GET("ieg-task/tasks/bonuses/{num}")
    Observable<ResEntity<ProfitModel>> getProfitDetailByNum(@Path("num") int num);

    //获取分润期数列表
    @GET("ieg-task/tasks/bonuses")
    Observable<ResEntity<List<PeriodModel>>> getPeriods();

    //获取指定一期分润排行
    @GET("ieg-task/tasks/bonuses/{num}/ranks/{count}")
    Observable<ResEntity<ProfitRankModel>> getProfitRanks(@Path("num") int num, @Path("count") int count);


    // 绑定邀请码
    @PUT("ieg-task/tasks/invitation/bind/{inviteCode}")
    Observable<ResEntity<Boolean>> bindInviteCode(@Path("inviteCode") String inviteCode);

    // 输入邀请码领取奖励
    @PUT("ieg-user/users/reward")
    Observable<ResEntity<Object>> inputInviteCodeReward(@Query("inviteCode") String inviteCode);

    // 获取默认的搜索关键字
    @GET("ieg-hall/halls/beforehand-searchkey/default-show")
    Observable<ResEntity<SearhKeywordModel.SearchKeyModel>> getDefaultSearchKeyword();

    // 获取搜索框上面的关键字
    @GET("ieg-hall/halls/beforehand-searchkey/enabled")
    Observable<ResEntity<List<SearhKeywordModel.SearchKeyModel>>> getSearchKeywords();

    // 通过关键字搜索房间
    @GET("ieg-hall/halls/searches/{searchTypeEnum}")
    Observable<ResEntity<SearchRoomModel>> searchRoomsByKeyword(@Path("searchTypeEnum") String searchTypeEnum, @Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same URL template and query set as searchRoomsByKeyword and searchAllByKeyword. Only the
     * declared reply type differs, so the searchTypeEnum value must be one for which the server
     * answers in the SearchAnchorModel shape. Otherwise the converter fails. Trace:
     * searchAnchorByKeyword(t, "abc", 1, 20) becomes GET
     * ieg-hall/halls/searches/t?keywords=abc&pageNum=1&pageSize=20. The path value is URL-encoded
     * by Retrofit, and the keyword is encoded as a query value. The page arguments are primitives,
     * so they are always sent, zero included.
     */
    @GET("ieg-hall/halls/searches/{searchTypeEnum}")
    Observable<ResEntity<SearchAnchorModel>> searchAnchorByKeyword(@Path("searchTypeEnum") String searchTypeEnum, @Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Third binding of the same search template, parsed as SearchAllModel. The searchTypeEnum
     * argument alone tells the server which combined result to build. A null keywords argument is
     * dropped from the query string by Retrofit, not sent as an empty value. The request then
     * carries only pageNum and pageSize, and how the server treats a missing keyword is up to the
     * server.
     */
    @GET("ieg-hall/halls/searches/{searchTypeEnum}")
    Observable<ResEntity<SearchAllModel>> searchAllByKeyword(@Path("searchTypeEnum") String searchTypeEnum, @Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 查询搜索历史
    @GET("ieg-hall/halls/search-log")
    Observable<ResEntity<List<SearchHistoryModel>>> getSearchHistoryList();

    // 保存搜索历史
    @POST("ieg-hall/halls/search-log")
    Observable<ResEntity> saveSearchHistory(@Body RequestBody body);

    // 删除历史搜索
    @DELETE("ieg-hall/halls/search-log/token/{ids}")
    Observable<ResEntity<Boolean>> deleteSearchHistorySingle(@Path("ids") String ids);

    // 删除所有的历史记录
    @DELETE("ieg-hall/halls/search-log/token")
    Observable<ResEntity<Boolean>> deleteSearchHistoryAll();

    /**
     * 注册/直播 用户绑定手机号
     **/
    @PUT("ieg-user/users/phone/bind")
    Observable<ResEntity<String>> bindPhone(@Body RequestBody body);

    // 绑定第三方信息
    @PUT("ieg-user/users/{thirdType}/bind")
    Observable<ResEntity<Boolean>> bindThirdInfo(@Path("thirdType") String thirdType, @Body RequestBody body);

    // 解除第三方绑定
    @PUT("ieg-user/users/{thirdType}/unbind")
    Observable<ResEntity<Boolean>> unBindThirdInfo(@Path("thirdType") String thirdType);

    // 提现到银行卡记录
    @GET("ieg-asset/salary/withdraw/record")
    Observable<ResEntity<List<WithdrawToBankRecordModel>>> getWithdrawToBankRecord();

    // 查看银行卡信息
    @POST("ieg-asset/auth/bankcard")
    Observable<ResEntity<BankCardInfoModel>> bankCardManage(@Body RequestBody body);

    /**
     * Reads a signing configuration whose model type is nested in SignKeyPresenter, so moving or
     * renaming that nested class changes this signature too. Other calls in this interface take
     * timestamp and sign query values, such as the red packet detail lookup and dredgeNobility.
     * This interface only forwards those strings; it never computes them, so building them is
     * entirely the caller's job.
     */
    @GET("ieg-config/configs/get/signKeyConfig")
    Observable<ResEntity<SignKeyPresenter.SignKeyCfgModel>> getSignKeyConfig();

    // 获取验证码信息
    @GET("ieg-user/users/phone/code")
    Observable<ResEntity<String>> getBankSmsCode(@Query("type") String type);

    // 实名认证
    @POST("ieg-asset/auth/realname")
    Observable<ResEntity<IdentityAuthModel>> authRealName(@Body RequestBody requestBody);

    // 获取签约大客户的信息状态
    @GET("ieg-user/bigcustomer/anchor/union-info")
    Observable<ResEntity<BigCustomerModel>> getBigCustomerData();

    /**
     * @param consent 确认后这个值为true,拒绝为false
     */
    // 处理大客户的勾选
    @POST("ieg-user/bigcustomer/anchor/check")
    Observable<ResEntity<Boolean>> bigcustomerCheck(@Query("id") int id, @Query("isConsent") boolean consent);

    // 处理经济人的勾选
    @POST("ieg-user/broker/anchor/check")
    Observable<ResEntity<Boolean>> brokerCheck(@Query("id") int id, @Query("isConsent") boolean consent);

    // 获取举报验证码
    @GET("ieg-user/users/phone/code")
    Observable<ResEntity<String>> getTipOffPhoneCode(@Query("type") String type);


    // 获取美颜资源
    @GET("ieg-config/resources")
    Observable<ResEntity<List<ComposerNode>>> getBeautyFilterStickerResouse(@Query("type") int type);

    //获取自己源签的敏感词列表
    @GET("ieg-live/room/blockword/list/{roomId}")
    Observable<ResEntity<List<SensitiveWordModel>>> getSensitiveWords(@Path("roomId") int roomId);

    //现金收益记录
    @GET("ieg-asset/rmb")
    Observable<ResEntity<CashEarningModel>> getCashEarnings(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //提现
    @POST("ieg-asset/rmb/withdraw")
    Observable<ResEntity<Boolean>> rmbWithdraw(@Body RequestBody body);

    //提现记录
    @GET("ieg-asset/rmb/withdraw/record")
    Observable<ResEntity<RedPacketWithdrawModel>> getRmbWithdrawRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //红包发送记录
    @GET("ieg-asset/redpacket/send/record")
    Observable<ResEntity<RedPacketSendRecordModel>> getRedPacketSendRecord();

    //检测主播任务是否开启
    @GET("ieg-live/anchor/task-check")
    Observable<ResEntity<Boolean>> checkAnchorTaskIsOpen();

    //红包退款记录
    @GET("ieg-asset/redpacket/return/record")
    Observable<ResEntity<List<RedPacketRefundModel>>> getRedPacketRefundRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //彩玖红包金币记录
    @GET("ieg-asset/rmb/goldGift/record")
    Observable<ResEntity<RedPacketGoldReceiveModel>> getRedPacketGoldReceiveRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //红包抢到记录
    @GET("ieg-asset/redpacket/receive/record")
    Observable<ResEntity<RedPacketReceiveRecordModel>> getRedPacketReceiveRecord();

    //房间管理员列表
    @GET("ieg-live/lives/userRoomAdminList")
    Observable<ResEntity<List<RoomManagerModel>>> getRoomManagers();

    //充值记录
    @GET("ieg-asset/recharge/user/records")
    Observable<ResEntity<RechargeRcordModel>> getRechargeRecord(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //充值
    @POST("ieg-payment/pingpp/create")
    Observable<ResEntity<RechargeResultModel>> recharge(@Body RequestBody body);

    //查询充值订单
    @GET("ieg-payment/pingpp/query")
    Observable<ResEntity<RechargeOrderModel>> getRechargeOrder(@Query("chargeId") String chargeId);

    //充值补单
    @POST("ieg-payment/paysuccess/success")
    Observable<ResEntity<Boolean>> rechargeSuccess(@Body RequestBody body);

    //热门主播
    @GET("ieg-hall/halls/rankings/{type}")
    Observable<ResEntity<List<HomeRankAnchorModel>>> getHomeRankAnchorList(@Path("type") int type);

    //查询用户余额
    @GET("ieg-asset/rmb/balance")
    Observable<ResEntity<UserBalanceModel>> getUserBalance();

    //获取首充金额
    @GET("ieg-asset/rechargeconfig/user/firstcharge")
    Observable<ResEntity<FirstChargeModel>> getFirstcharge();

    /**
     * The Deprecated marker only raises compile warnings at call sites. Retrofit does not look at
     * it, so subscribing still performs GET ieg-asset/rechargeconfig/recharge/activity and parses
     * the reply into RechargeActivityConfigModel. Keeping or removing the method changes nothing
     * for the other recharge calls, which use their own paths.
     */
    @Deprecated
    @GET("ieg-asset/rechargeconfig/recharge/activity")
    Observable<ResEntity<RechargeActivityConfigModel>> getRechargeActivityConfig();

    //获取贵族配置
    @GET("ieg-user-vip/vip")
    Observable<ResEntity<List<NobleConfigModel>>> getNobleConfigs();

    //开通贵族
    @POST("ieg-user-vip/vip/buy")
    Observable<ResEntity<NobleConfigModel>> dredgeNobility(@Query("anchorId") String anchorId, @Query("vipId") String vipId, @Query("timeStamp") String timeStamp, @Query("sign") String sign);

    //检测昵称
    @PUT("ieg-user/users/name-check")
    Observable<ResEntity<Boolean>> nicknameCheck(@Query("nickName") String userNickname);

    //获取修改昵称费用列表
    @GET("ieg-user/username/cost/queryList")
    Observable<ResEntity<List<UserNameCostModel>>> getUserNameCostList();

    //获取离开直播间推荐的主播
    @GET("ieg-hall/hall/mobile/close/recommend/{anchorId}/{type}")
    Observable<ResEntity<List<HomeLiveEntity.DataBean>>> getLiveEndRecommendRoom(@Path("anchorId") int anchorId,
                                                                                 @Path("type") int type);

    //获取推荐话题列表
    @GET("ieg-live/topic/recommends")
    Observable<ResEntity<List<Topic>>> getRecommendsTopicList();

    //获取话题列表
    @GET("ieg-live/topic/search")
    Observable<ResEntity<List<Topic>>> requestTopicList(@Query("topic") String topic);


    //获取用户信息，判断是否为大V
    @PUT("ieg-user/users/user-check")
    Observable<ResEntity<UserBigOrBoderModel>> checkUserBigOrBoder();

    // 注销账号
    @PUT("ieg-user/users/account-logout")
    Observable<ResEntity<Boolean>> writeOff();

    /**
     * Posts a caller-built RequestBody to the salary withdraw endpoint and reads back a Boolean
     * payload. The body's bytes and media type come entirely from the RequestBody the caller
     * creates; this interface adds no fields, headers or encoding. The recorded withdrawals are
     * read separately through getWithdrawToBankRecord, under the same salary/withdraw prefix.
     * Because this is a POST, OkHttp does not repeat it on its own when a response has already
     * been received.
     */
    @POST("ieg-asset/salary/withdraw")
    Observable<ResEntity<Boolean>> withdrawToBank(@Body RequestBody body);

    //推荐话题的直播间列表
    @GET("ieg-live/topic/recommend/rooms")
    Observable<ResEntity<List<RecommendTopicModel>>> getRecommendTopicRoom();

    /**
     * The type string goes out as a query value beside the paging pair, for example
     * getFollows("live", 2, 20) gives ?type=live&pageNum=2&pageSize=20. A null type is left out of
     * the URL. The reply is parsed as MyFollowModel, the same model used by getRecommends. Code
     * that renders one list can therefore render the other without conversion.
     */
    @GET("ieg-user/follows")
    Observable<ResEntity<MyFollowModel>> getFollows(@Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes only paging values, both primitives, so every request carries both of them. No user id
     * is sent; which account's fans come back is decided outside these arguments. Any such
     * identity would come from what the HTTP client attaches to each call, since the signature
     * itself carries nothing about the user.
     */
    @GET("ieg-user/follows/fans")
    Observable<ResEntity<MyFansModel>> getFans(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 邀请好友
    @POST("ieg-user/users/invite")
    Observable<ResEntity<InviteFriendModel>> getInviteFriendData();

    // 获取成长等级的帮助内容
    @GET("ieg-live/anchor/")
    Observable<ResEntity<List<CharmUpgradeHelperModel>>> getAnchorCharmUpgradeHelper();

    //获取赛事预告
    @GET("ieg-user/schedules/{type}")
    Observable<ResEntity<List<RaceListItemModel>>> getRaceList(@Path("type") String type, @Query("begin") String begin, @Query("end") String end);

    //获取我的预约
    @GET("ieg-user/appointments/self")
    Observable<ResEntity<List<RaceListItemModel>>> getMySubscribeMatch();

    //获取赛事预告
    @GET("ieg-user/schedules/{type}/{begin}/{end}/{limit}")
    Observable<ResEntity<List<RaceListItemModel>>> getRaceListLimit(@Path("type") String type, @Path("begin") String begin, @Path("end") String end, @Path("limit") int limit);

    //获取赛事详情
    @GET("ieg-user/games/{gameId}")
    Observable<ResEntity<RaceDetailModel>> getRaceDetail(@Path("gameId") int raceId);

    //预约赛程
    @POST("ieg-user/appointments/{type}/{gameId}")
    Observable<ResEntity<Boolean>> subscribe(@Path("type") int type, @Path("gameId") int raceId);

    //取消预约日程
    @DELETE("ieg-user/appointments/{gameId}")
    Observable<ResEntity<Boolean>> cancelSubscribe(@Path("gameId") int gameId);

    //获取分析页赔率列表
    @GET("ieg-thirdparty/sports-data/odds/{gameId}/{date}")
    Observable<ResEntity<MatchOddsModel>> requestMatchOddsList(@Path("gameId") int gameId, @Path("date") String date);


    //获取分析页战绩
    @GET("ieg-thirdparty/sports-data/analyses/{gameId}")
    Observable<ResEntity<MatchAnalyzeCombatGainModel>> getMatchAnalyzeCombatGains(@Path("gameId") int gameId, @Query("cptb") boolean cptb, @Query("tb") boolean tb, @Query("maxrb") String maxrb,
                                                                                  @Query("cpts") boolean cpts, @Query("ts") boolean ts, @Query("maxrs") String maxrs);

    //获取某赛事进行中和预告的直播间
    @GET("ieg-user/competition-live-list/{competitionId}")
    Observable<ResEntity<List<HomeLiveEntity.DataBean>>> getMatchLiveList(@Path("competitionId") String competitionId);

    //查看用户主页
    @GET("ieg-user/users/user-main")
    Observable<ResEntity<UserInfoDetailModel>> requestUserDetailInfo(@Query("beViewedUid") int uid, @Query("roomId") int roomId);

    //查看直播间观众列表
    @GET("ieg-live/lives/{liveId}/userList")
    Observable<ResEntity<AudienceInfo.AudienceListResult>> requestAudienceList(@Path("liveId") int liveId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取用户名片
    @GET("ieg-user/users/userCard")
    Observable<ResEntity<UserCardInfo>> requestUserCardInfo(@Query("uid") String beViewedUid, @Query("roomId") int roomId);

    //刷新直播间标题
    @GET("ieg-live/lives/live/titles")
    Observable<ResEntity<LiveRoomTitleModel>> refreshRoomTitle(@Query("type") int type, @Query("idList") List<String> idList);

    //关注主播
    @POST("ieg-user/follows/{anchorId}")
    Observable<ResEntity<Boolean>> addFocus(@Path("anchorId") String anchorId);

    //取消关注
    @DELETE("ieg-user/follows/{anchorId}")
    Observable<ResEntity<Boolean>> deleteFocus(@Path("anchorId") String anchorId);

    //订阅主播开播预告
    @PUT("ieg-user/live-forecast/subscribe/{liveForecastId}")
    Observable<ResEntity<Boolean>> subscribeAnchorNotice(@Path("liveForecastId") int liveForecastId);

    //获取推荐关注主播列表
    @GET("ieg-user/follows/recommends")
    Observable<ResEntity<MyFollowModel>> getRecommends(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //获取房间里的禁言用户
    @GET("ieg-live/lives/{liveId}/forbids")
    Observable<ResEntity<List<SearchUserModel>>> getMuteUsers(@Path("liveId") String liveRoomId);

    //在直播间内搜索用户
    @GET("ieg-user/users/{liveId}/simple-search")
    Observable<ResEntity<List<SearchUserModel>>> searchUser(@Path("liveId") String liveRoomId, @Query("keyword") String keyword);

    //获取背包礼物列表
    @GET("ieg-gift/gift/backpack")
    Observable<ResEntity<List<GiftModel>>> getMyPackages();

    //给房间里指定的用户禁言
    @POST("ieg-live/lives/{liveId}/forbids")
    Observable<ResEntity> muteLiveRoomUser(@Path("liveId") int liveRoomId, @Body RequestBody body);

    //解除直播间指定用户的禁言
    @DELETE("ieg-live/lives/{liveId}/{uid}/allow")
    Observable<ResEntity> deleteMuteLiveRoomUser(@Path("liveId") int liveRoomId, @Path("uid") int uid);

    //获取直播间已有管理员列表
    @GET("ieg-live/lives/{liveId}/admins")
    Observable<ResEntity<List<LiveAdminModel>>> getLiveRoomAdmins(@Path("liveId") int liveRoomId);

    //给直播间增加管理员
    @POST("ieg-live/lives/{liveId}/admins")
    Observable<ResEntity<Boolean>> addLiveRoomAdmin(@Path("liveId") int roomId, @Body RequestBody body);

    //为直播间删除管理员
    @DELETE("ieg-live/lives/{liveId}/admins")
    Observable<ResEntity<Boolean>> deleteLiveRoomAdmin(@Path("liveId") int roomId, @Query("userId") int userId);

    //设置开播提醒状态
    @PUT("ieg-user/follows/{anchorId}/{remindStatus}")
    Observable<ResEntity<Boolean>> setRemindStatus(@Path("anchorId") int anchorId, @Path("remindStatus") int remindStatus);

    //修改房间信息（房间标题）
    @PUT("ieg-live/lives/{liveId}")
    Observable<ResEntity<LiveRoomInfo>> updateLiveRoomInfo(@Path("liveId") int roomId, @Body RequestBody requestBody);

    //更新欢迎语
    @POST("ieg-live/greetings")
    Observable<ResEntity<Boolean>> updateGreet(@Body RequestBody body);

    //获取直播间状态
    @GET("ieg-live/lives/status/{roomId}")
    Observable<ResEntity<LiveRoomStatusModel>> getRoomStatus(@Path("roomId") int roomId);

    //获取开放展示的分类
    @GET("ieg-hall/hall/category/open/show/categories")
    Observable<ResEntity<List<LiveCategoryModel>>> getLiveCategory();

    //获取用户的直播间禁言状态，是否被禁言
    @GET("ieg-live/lives/{liveId}/isForbid")
    Observable<ResEntity<ForbidStatusModel>> getUserForbitStatus(@Path("liveId") int liveId);

    /**
     * The Java parameter names do not reach the wire; only the strings inside the Query
     * annotations do. Renaming the method or its parameters is harmless, but editing
     * thirdCateogryId or matchId inside the annotations changes what the server receives. Both
     * values are Strings, and a null one is omitted. A call with two nulls therefore requests the
     * bare ieg-live/lives/live/texts path.
     */
    @GET("ieg-live/lives/live/texts")
    Observable<ResEntity<List<CoverTextTemplateModel>>> getTemolates(@Query("thirdCateogryId") String thirdCateogryId, @Query("matchId") String matchId);

    //房间钻兑米币
    @POST("ieg-asset/rmb/change/ricecoins")
    Observable<ResEntity<Object>> convertMibi(@Body RequestBody body);

    //提交举报
    @POST("ieg-user/users/tip-off")
    Observable<ResEntity<String>> reportTipOff(@Body RequestBody body);

    //获取举报标签
    @GET("ieg-config/configs/{key}")
    Observable<ResEntity<List<ReportLableModel>>> getReportLables(@Path("key") String configKey);

    //获取更多推荐直播间
    @GET("ieg-hall/hall/recommend/more")
    Observable<ResEntity<List<HomeLiveEntity.DataBean>>> getLiveMoreRecommend(@Query("secondCategoryId") int secondCategoryId, @Query("roomId") int roomId);

    //开播
    @PUT("ieg-live/lives/{liveId}/up")
    Observable<ResEntity<LiveRoomInfo>> startLiveRoom(@Path("liveId") String liveId, @Body RequestBody body);

    //关播
    @PUT("ieg-live/lives/{liveId}/down")
    Observable<ResEntity<EndLiverRoomModel>> endLiveRoom(@Path("liveId") String liveId);

    //创建过程中更新直播间资料
    @PUT("ieg-live/lives/{liveId}/{status}")
    Observable<ResEntity<Boolean>> updateLiveRoomState(@Path("liveId") String liveId, @Path("status") int status, @Body RequestBody body);

    /**
     * Returns plain strings rather than a model, so the caller receives only the text of each
     * entry. The int type is always sent, zero included. Its allowed values are set by the server
     * and are not checked here in any way.
     */
    @GET("ieg-live/covers/searchByType")
    Observable<ResEntity<List<String>>> getTagsList(@Query("type") int type);

    /**
     * Takes no arguments, and the reply is parsed into the CoverResourcesModel type from the
     * camera edit package. Changing that model's fields affects how this reply is converted. The
     * preset images and the paged server covers come from their own separate endpoints.
     */
    @GET("ieg-live/anchorCover/images")
    Observable<ResEntity<CoverResourcesModel>> getCoverResoureces();

    //获取预设封面图片
    @GET("ieg-live/cover-lib/list/{platForm}")
    Observable<ResEntity<List<PresetImageModel>>> getPresetImages(@Path("platForm") String platForm);

    /**
     * No-argument overload of the room-scoped getSensitiveWords(int). It reads
     * ieg-config/sensitive-words/all as a bare String list, while the int overload reads a room
     * block list parsed into SensitiveWordModel. deleteSensitiveWord needs an int id, which this
     * String list does not carry. Passing an int by mistake silently switches to the room
     * endpoint.
     */
    @GET("ieg-config/sensitive-words/all")
    Observable<ResEntity<List<String>>> getSensitiveWords();

    /**
     * Requests a pool of numbers whose size is set by the caller, for example getGoodIds(10) sends
     * ?poolSize=10. The reply is a list of Integer, and the server alone decides how many it
     * returns and which. selectGoodId below takes one of these values. The separate verification
     * code for this step comes from getSelectGoodIdPhoneCode.
     */
    @GET("ieg-live/nicenum/pool")
    Observable<ResEntity<List<Integer>>> getGoodIds(@Query("poolSize") int size);

    /**
     * Sends the chosen number as the niceNum query value on a GET and reads back a Boolean
     * payload. Because the value travels in the URL, it is visible wherever request lines are
     * logged. The Java parameter is named goodId, but the server only ever sees niceNum.
     */
    @GET("ieg-live/nicenum/select")
    Observable<ResEntity<Boolean>> selectGoodId(@Query("niceNum") int goodId);

    //获取服务器封面列表
    @GET("ieg-live/lives/cover")
    Observable<ResEntity<PushServerCoverModel>> getLiveServerCovers(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 组队语音获取队伍id
    @GET("ieg-live/lives/live/group")
    Observable<ResEntity<String>> getLiveGroupNumber();

    /*------------直播间互动---------------*/
    //添加敏感词
    @POST("ieg-live/room/blockword")
    Observable<ResEntity<Boolean>> addSensitiveWord(@Body RequestBody body);

    //删除敏感词
    @DELETE("ieg-live/room/blockword/{id}")
    Observable<ResEntity<Boolean>> deleteSensitiveWord(@Path("id") int id);

    // 获取贴纸分类
    @GET("ieg-live/tag-kind")
    Observable<ResEntity<List<StickerCategoryModel>>> getRoomStickerCategory();

    // 根据分类id获取贴纸
    @GET("ieg-live/tag-kind-config")
    Observable<ResEntity<List<RoomStickerModel>>> getStickersByCategoryId(@Query("id") int id);

    // 获取卡片的列表
    @GET("ieg-live/anchor/card/info/{usingStatusEnum}")
    Observable<ResEntity<List<AnchorCardModel>>> getAnchorCards(@Path("usingStatusEnum") String name);

    // 使用或者不使用主播卡片
    @POST("ieg-live/anchor/card/update")
    Observable<ResEntity<Boolean>> useAnchorCard(@Query("cardType") int type);

    // 申请主播
    @POST("ieg-user/anchors/applies")
    Observable<ResEntity<ApplyAnchorResultMode>> applyAnchor(@Body RequestBody body);

    //获取主播直播分类
    @GET("ieg-live/categories/second")
    Observable<ResEntity<List<LiveCategoryModel>>> getLiveSecondCategory();

    //获取动态二级分类
    @GET("ieg-live/categories")
    Observable<ResEntity<List<LiveCategoryModel>>> getLiveCategorys(@Query("parentId") int parentId);

    //活动入口是否开启
    @GET("ieg-interactive/activities/enabled/{type}")
    Observable<ResEntity<Boolean>> lotteryEntrance(@Path("type") String type);

}
