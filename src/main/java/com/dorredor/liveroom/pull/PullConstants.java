/*
 * Holds constant values for the live playback screens. They include live-type strings and numeric
 * codes, banner redirect targets, a message length limit, and code sets for task type, task state,
 * rank change and hit-egg status.
 */
package com.dorredor.liveroom.pull;

/**
 * 拉流页面所需的常量配置
 */
public class PullConstants {
    public final static String SHOW_FIELD_LIVE_TYPE = "vertical";     //直播类型场秀
    public final static String MATCH_LIVE_TYPE = "horizontal";        //直播类型比赛直档

    public final static String LIVE_ROOM_BANNER_MOBILEDIRECT_TO_NOBLE = "Noble";            //跳转贵族页
    public final static String LIVE_ROOM_BANNER_MOBILEDIRECT_TO_BALANCE = "Balance";        //跳转余额页
    public final static String LIVE_ROOM_BANNER_MOBILEDIRECT_TO_MYFAVORITE = "MyFavorite";   //跳转指定主播页
    public final static String LIVE_ROOM_BANNER_MOBILEDIRECT_TO_MYWALLET = "MyWallet";      //跳转我的钱包页

    /**
     * VERTICAL_HALF_SCREEN_LIVE_TYPE, declared at the end, completes this set as 100, 101 and 102.
     */
    public final static int VERTICAL_FULL_SCREEN_LIVE_TYPE = 101;//竖屏全屏直播
    public final static int HORIZONTAL_FULL_LIVE_TYPE = 102;//横屏直播

    public final static int SEND_MSG_MAX_LENGTH = 50;

    public final static int NEW_USER_TASK_TYPE = 1;
    public final static int EVERYDAY_TASK_TYPE = 2;

    /**
     * Task states are declared out of numeric order; the full set is -1, 0, 1 and 2.
     */
    public final static int TASK_FINISHED_TYPE = 1;//任务完成
    public final static int TASK_ING_TYPE = 0;//任务进行中
    public final static int TASK_UNSTART_TYPE = -1;//任务未开启
    public final static int TASK_GETED_TYPE = 2;//任务已领取

    /**
     * Rank-change codes start at 1, so 0 is not one of them.
     */
    public final static int RANK_CHANGE_NO_STATE = 1;
    public final static int RANK_CHANGE_UP_STATE = 2;
    public final static int RANK_CHANGE_DOWN_STATE = 3;

    public final static int HIT_EGG_STATUS_NOTSTART = 1;
    public final static int HIT_EGG_STATUS_ONTHEWAY = 2;
    public final static int HIT_EGG_STATUS_SLEEP = 3;

    public final static int VERTICAL_HALF_SCREEN_LIVE_TYPE = 100;//竖屏半屏直播


}
