package com.dorredor.im.message;

/**
 * 直播间中各种任务状态通知信息
 * 描述：直播间中各种任务状态通知类型
 */
public class MessageTypeCode {
    /**
     * 直播间公聊消息
     */
    public static final int COMMON_CHAT_ROOM_MSG = 10001;

    /**
     * 直播的在线状态切换
     */
    public static final int LIVE_STATUS_MSG = 10002;

    /**
     * 进入直播间的消息
     */
    public static final int ENTER_ROOM_MSG = 10003;


    /**
     * 金币礼物信息
     */
    public static final int COIN_GIFT_MSG = 10004;

    /**
     * 幸运礼物消息
     */
    public static final int LUCKY_GIFT_MSG = 10005;

    /**
     * 普通礼物消息
     */
    public static final int COMMON_GIFT_MSG = 10006;


    /**
     * 红包消息提醒
     */
    public static final int ROOM_RED_PACKET_MSG = 10007;

    /**
     * 高人气消息
     */
    public static final int ROOM_HIGHT_POPULA_MSG = 10009;

    /**
     * 主播开蛋通知
     */
    public static final int OPEN_HIT_EGG_MSG = 10010;

    /**
     * 主播关注的uid在直播通知
     */
    public static final int ATTENTION_MSG = 10011;

    /**
     * 点歌
     */
    public static final int ROOM_TRACK_MSG = 10012;

    /**
     * 房间内开蛋通知
     */
    public static final int ROOM_AWAED_EGG_MSG = 10013;

    /**
     * 房间任务滚动消息
     */
    public static final int TASK_STATUS_MSG = 10014;

    /**
     * 房间内抽奖消息
     */
    public static final int ROOM_DRAW_GIFT_MSG = 10015;

    /**
     * 主播开始推流
     */
    public static final int ANCHOR_START_PUSH_MSG = 10020;

    /**
     * 用户资产改变
     */
    public static final int USER_ASSET_UPGRADE_MSG = 20000;

    /**
     * 用户等级发生变化
     */
    public static final int USER_LEVEL_UPGRADE_MSG = 20001;

    /**
     * 主播申请成功
     */
    public static final int ANCHOR_APPROVE_MSG = 20002;

    /**
     * 房间黑名单
     */
    public static final int ROOM_FORBID_MSG = 20003;

    /**
     * 主播身份变化
     */
    public static final int ANCHOR_STATUS_CHANGE_MSG = 30001;

    /**
     * 房间管理员设置消息
     */
    public static final int ROOM_SET_ADMIN_MSG = 20005;
    /**
     * 管理员审核消息
     */
    public static final int ANCHOR_BIND_SPORT_MSG = 20014;

    /**
     * 绿色公告
     */
    public static final int ROOM_GREEN_NOTICE_MSG = 1000001;

    /**
     * 用户登陆状态切换消息
     */
    public static final int LOGIN_STATUS_CHANGE_MSG = 20010;

    /**
     * 拨号任务完成消息
     */
    public static final int DIAL_TASK_FINISH_MSG = 20011;

    /**
     * 用户购买VIP消息
     */
    public static final int ROOM_BUY_VIP_MSG = 20012;

    /**
     * 房间内主播每个时段的玩家列表
     */
    public static final int ANCHOR_HOUR_RANK_MSG = 20020;

    /**
     * 房间内用户点明星任务的消息
     */
    public static final int ANCHOR_STAR_TASK_MSG = 20021;

    /**
     * 直播间屏蔽关键字更新
     */
    public static final int LIVE_ROOM_SENSITIVE_WORD_UPDATE_MSG = 20022;

}
