/*
 * Holds the string keys used with RxMsgBus to pass events between the live playback screens and
 * related views. A poster and a subscriber match only when both use the same string, so referring
 * to these constants keeps the two sides in step. Changing a value changes it for every user of
 * the constant at once. All values in this class are distinct. Some keys differ in case or wording
 * from their constant names, so match on the constant and not on a typed string.
 */
package com.dorredor.liveroom.pull;

/**
 * 拉流页面 rxbus消息事件注册常量类
 */
public class PullEventConstants {
    /**
     * Button-click events for the playback page come first, grouped by vertical and horizontal
     * layouts.
     */
    public final static String PULL_BACK_BT_EVENT = "pull_back_bt_event";                       //拉流页关闭按钮被单击
    public final static String PULL_FULL_SCREEN_BT_EVENT = "pull_full_screen_bt_event";             //拉流页竖屏全屏直播时全屏按钮被单击
    public final static String PULL_REAL_TIME_BT_EVENT = "pull_real_time_bt_event";                //拉流页竖屏实时比分按钮被单击
    public final static String PULL_LIVER_BT_EVENT = "pull_liver_bt_event";                      //拉流页竖屏聊天信息直播按钮按钮被单击
    public final static String PULL_CONTRIBUTE_BT_EVENT = "pull_contribute_bt_event";                      //拉流页竖屏贡献榜列表Button被单击
    /**
     * LiveFloatWindowManager posts this on a tap on the overlay. Its Bundle carries roomId,
     * operate_source, screenMode, roomCode and bgUrl as strings.
     */
    public final static String ENTER_LIVE_ROOM_EVENT = "enter_live_room_event";                   //悬浮窗点击，进入直播间的Button点击事件
    public final static String PULL_VERTICAL_SHARE_BT_EVENT = "pull_vertical_share_bt_event";             //拉流页竖屏分享按钮被单击
    public final static String PULL_HORIZONTAL_SPORT_DATA_BT_EVENT = "pull_horizontal_sport_data_bt_event";             //拉流页横屏直播时球员数据按钮被单击
    public final static String PULL_HORI_SHARE_BT_EVENT = "pull_hori_share_bt_event";             //拉流页横屏直播分享按钮被单击
    public final static String PULL_HORI_CHARGE_EVENT = "pull_hori_charge_event";             //拉流页横屏直播充值按钮被单击
    public final static String PULL_SEND_MESSAGE_BT_EVENT = "pull_send_message_bt_event";             //拉流页横屏发消息按钮被单击
    public final static String PULL_DRAW_GIFT_DIALOG_EVENT = "pull_draw_gift_dialog_event";             //拉流页打开礼物列表
    public final static String PULL_REFRESH_PLAYER_EVENT = "pull_refresh_player_event";             //拉流页刷新播放器
    public final static String AT_USER_MSG_EVENT = "at_user_msg_event";             //@用户
    public final static String PULL_CONTINUE_FINISH_EVENT = "pull_continue_finish_event";             //用于通知可以连续开炮了
    public final static String PULL_SELECTED_GIFT_COUNT_EVENT = "pull_selected_gift_count_event";    //将人头礼物列表中选择的数量通知-json {"number":"数量","comboEl":"1表單連送，2連續連送"}
    public final static String PULL_CUSTOM_NUM_SEND_GIFT_EVENT = "pull_custom_num_send_gift_event";    //自定义数量送礼通知
    public final static String PULL_STOP_LIVE_EVENT = "pull_stop_live_event";    //发送关播通知事件
    public final static String CONTINUE_SEND_GIFT_EVENT = "continue_send_gift_event";    //静默送礼通知事件
    public final static String PULL_PLAY_GAME_EVENT = "pull_play_game_event";    //立即玩游戏通知事件
    public final static String ROOM_ATTENTION_STATUS_CHANGE_EVENT = "room_attention_status_change_event";    //直播房间关注状态改变
    public final static String ANCHOR_ATTENTION_STATUS_CHANGE_EVENT = "anchor_attention_status_change_event";    //主播页状态改变
    public final static String OPEN_PULL_MORE_OPTION_MENU_EVENT = "open_pull_more_option_menu_event";    //打开拉流页更多操作对话框事件
    /**
     * The value is upper-case, unlike most keys here, so a hand-typed lower-case string would not
     * match.
     */
    public final static String UPDATE_BRIGHTNESS_EVENT = "UPDATE_BRIGHTNESS_EVENT";    //刷新拉流页亮度重置按钮
    public final static String CLOSE_HOME_GUIDE_EVENT = "close_home_guide_event";    //关闭首页新手指引
    /**
     * The value is upper-case, like UPDATE_BRIGHTNESS_EVENT.
     */
    public final static String UPDATE_USER_INFO_EVENT = "UPDATE_USER_INFO_EVENT";    //在拉流界面obj传递userinfocout
    public final static String PULL_SHOW_RED_PACKET_DIALOG_EVENT = "pull_show_red_packet_dialog_event";    //拉流页打开红包弹窗事件
    public final static String PULL_TURNPLATE_EVENT = "pull_turnplate_event";    //拉流页打开转盘弹窗事件
    public final static String PULL_GIFT_DIALOG_USER_ASSET_UPDATE_EVENT = "pull_gift_dialog_user_asset_update_event";   //更新礼物弹窗用户资产信息
    public final static String LIVE_ROOM_TASK_VIEW_EVENT = "live_room_task_view_event";   //显示做任务view
    public final static String LIVE_ROOM_SUBSCRIBE_EVENT = "live_room_subscribe_event";   //显示订阅提示
    public final static String PULL_HIDE_DRAW_TIP_VIEW_EVENT = "pull_hide_draw_tip_view_event";   //隐藏直播间加入贡献榜信息
    public final static String PULL_SHOW_DRAW_TIP_VIEW_EVENT = "pull_show_draw_tip_view_event";   //显示直播间加入贡献榜信息
    /**
     * This key is separate from PULL_TURNPLATE_EVENT, so the two are delivered independently.
     */
    public final static String PULL_SHOW_DIAL_DIALOG_EVENT="pull_show_dial_dialog_event";//显示转盘弹框
    public final static String CLOSE_CONTRIBUTELISTDIALOG_EVENT  = "close_contributelistdialog_event";//关闭送礼记录弹列表
    public final static String PULL_MATCH_HORIZONTAL_GAME_EVENT = "pull_match_horizontal_game_event";//赛事横屏点击游戏
    public final static String BOX_GET_SUCCESS_EVENT = "box_get_success_event";//领取转盘字体回调

    public final static String PULL_SEND_GIFT_FINISH_DISMISS_GIFT_DIALOG_EVENT = "pull_send_gift_finish_dismiss_gift_dialog_event";//送礼完成，关闭礼物弹窗event
    /**
     * The value reads pull_match_show_gift_event, which does not follow the constant's name;
     * subscribers need the constant to match.
     */
    public final static String PULL_SHOW_GIFT_LIST_EVENT = "pull_match_show_gift_event";//通知显示赛事礼物界面
    public final static String MORE_RECOMMED_LIVE_EVENT = "more_recommed_live_event";//更多推荐直播间按钮点击事件

    /**
     * This block holds button-click keys for the vertical show layout.
     */
    public final static String PULL_SHOW_FIELD_GIFT_EVENT = "pull_show_field_gift_event";//场秀送礼按钮点击
    public final static String PULL_SHOW_FIELD_GAME_EVENT = "pull_show_field_game_event";//场秀游戏按钮点击
    public final static String PULL_SHOW_FIELD_SHIELD_EVENT = "pull_show_field_shield_event";//场秀屏蔽按钮点击
    public final static String PULL_SHOW_FIELD_SHARE_EVENT = "pull_show_field_share_event";//场秀分享按钮点击
    public final static String PULL_SHOW_FIELD_CHARGE_EVENT = "pull_show_field_charge_event";//场秀充值按钮点击
    public final static String PULL_RECHARGE_EVENT = "pull_recharge_event";//赛事直播充值按钮点击
    public static final String PULL_SHOW_USER_CARD_EVENT = "pull_show_user_card_event";//显示用户信息弹框
    /**
     * These keys are for payment and sharing requests.
     */
    public static final String FLUTTER_PAY_EVENT = "flutter_pay_event";//flutter支付
    public static final String FLUTTER_SHARE_EVENT = "flutter_share_event";//flutter分享
}
