/*
 * Integer codes carried in the "pushType" field of push payloads. GeTuiIntentService acts on
 * LIVEUP_REMIND, ACTIVITY_NOTICE and SPORT_DETAIL. Every other code here matches no case there and
 * is ignored.
 */
package com.dorredor.im;

public class GeTuiConstants {
    /**
     *  直播预告提醒
     */
    public static final int LIVEUP_REMIND = 10001;

    /**
     *  名人审核成功
     */
    public static final int ANCHOR_APPROVED = 10002;

    /**
     *  名人审核驳回
     */
    public static final int ANCHOR_REJECTED = 10003;

    /**
     *  名人审核撤回
     */
    public static final int ANCHOR_WITHDRAW = 10004;

    /**
     *  子曰快讯-开播
     */
    public static final int GAME_START = 10005;


    /**
     *  子曰快讯-预约
     */
    public static final int GAME_RESERVATION = 10006;

    /**
     *  活动通知
     */
    public static final int ACTIVITY_NOTICE = 10007;

    /**
     * 比赛详情信息
     */
    public static final int SPORT_DETAIL = 10008;
}
