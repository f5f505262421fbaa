/*
 * Integer and string codes for the streamer side of a live room: screen orientation, live on/off
 * state, option-menu entries, camera image kinds, beauty adjustments, category codes and
 * cover-image edit kinds. The groups are separate value spaces and several reuse the same numbers,
 * so a value only has meaning next to the group it came from.
 */
package com.dorredor.liveroom.push;

public class PushConstants {
    public final static int WINDOW_VERTICAL_TYPE = 1;//竖屏直播
    public final static int WINDOW_HORIXONTAL_TYPE = 2;//横屏直播
    public final static int OPEN_LIVE_STATE = 1;//正在直播
    public final static int CLOSE_LIVE_STATE = 0;//关闭直播
    public final static int OPTION_TYPE_ROLLBACK = 1;//摄像头切换
    public final static int OPTION_TYPE_BLOW_UP = 2;//放大
    public final static int OPTION_TYPE_FLASHLIGHT = 3;//闪光灯
    public final static int OPTION_TYPE_BEAUTY = 4;//美颜
    public final static int OPTION_TYPE_RED_PACKET = 5;//红包
    public final static int OPTION_TYPE_TITLE = 6;//标题
    public final static int OPTION_TYPE_CLASSIFY = 7;//分类
    public final static int OPTION_TYPE_NOTICE = 8;//公告
    public final static int OPTION_TYPE_CARD = 9;//带拼副卡
    public final static int OPTION_TYPE_SPORT = 10;//运动
    public final static int OPTION_TYPE_STICKER = 11;//贴纸
    public final static int OPTION_TYPE_WELCOME = 12;//欢迎语
    public final static int OPTION_TYPE_SHIELD_WORD = 13;//过滤词
    public final static int OPTION_TYPE_ROOM_MANAGER = 14;//管理员

    /**
     * 10 and 11 also appear among the option or beauty codes. For example, CAMERA_H_IMAGE_TYPE and
     * BEAUTY_BUFFING_TYPE are both 11, so code comparing against one group must only be given
     * values taken from that group.
     */
    public final static int CAMERA_V_IMAGE_TYPE = 10;//竖屏图片
    public final static int CAMERA_H_IMAGE_TYPE = 11;//横屏图片
    public final static int BEAUTY_BUFFING_TYPE = 11;//磨皮
    public final static int BEAUTY_WHITENINGG_TYPE = 12;//美白
    public final static int BEAUTY_RUDDY_TYPE = 13;//红润
    public final static int BEAUTY_BIG_EYE_TYPE = 14;//大眼
    public final static int BEAUTY_FACE_V_TYPE = 15;//v脸
    public final static int BEAUTY_FACE_SLIM_TYPE = 16;//瘦脸
    public final static int BEAUTY_NOSE_SLIM_TYPE = 17;//瘦鼻
    public final static int BEAUTY_CHIN_SLIM_TYPE = 18;//下巴

    /**
     * MainPushCategoryAdapter.getDefaultRes matches these category codes to pick a fallback icon.
     */
    public static String PUSH_SPORTS_TYPE = "sports";//体育
    public static String PUSH_ENT_TYPE = "ent";//娱乐
    public static String PUSH_GAME_TYPE = "game";//游戏
    public static String PUSH_PC_TYPE = "pc";//PC


    public final static int CAMERA_EDIT_IMAGE_TYPE = 1;//拍照编辑图片
    public final static int DEFAULT_EDIT_IMAGE_TYPE = 2;//默认图片
}
