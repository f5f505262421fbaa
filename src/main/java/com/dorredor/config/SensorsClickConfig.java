/*
 * Reports user actions in a live-streaming app to the Sensors Data analytics SDK through static
 * helpers that keep no state of their own. Each helper builds a JSONObject of event properties
 * from its arguments and passes the event name and properties to
 * SensorsDataAPI.sharedInstance().track. Most helpers leave out a String argument when
 * TextUtils.isEmpty is true for it (null or zero length), but always write int and boolean
 * arguments, because those have no empty value. The barrage helper also reads the logged-in user
 * from AccountManager to choose one property. Most helpers catch any Exception and print its stack
 * trace, so building or sending an event does not fail the caller; the login, search-column and
 * real-name helpers have no catch at all, and the search-result helper catches only JSONException.
 */
package com.dorredor.config;

import android.text.TextUtils;

import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers never create an instance; each event-name constant sits just
 * above the method that sends it, and the string value of that constant, not the constant's name,
 * is what the analytics side receives.
 */
public class SensorsClickConfig {

    /**
     * 登陆
     */
    public static final String LOGIN_BUTTON_CLICK = "loginButtonClick";
    /**
     * Sends the event with no property object; with no try/catch here, any runtime exception
     * thrown by the SDK call propagates to the caller.
     */
    public static void sensorsLogin(){
        SensorsDataAPI.sharedInstance().track(LOGIN_BUTTON_CLICK);
    }

    /**
     * 获取验证码
     * service_type(String):验证码业务类型
     */
    public static final String GETCODE_BUTTON_CLICK = "getCode";
    /**
     * The argument is named service_type and is also written under the key "service_type".
     */
    public static void sensorsGetCode(String service_type) {
        try {
            // An empty or null service_type sends the event with no property object at all rather
            // than an empty one; otherwise, for example with "sms", the properties are
            // {"service_type":"sms"}.
            if (TextUtils.isEmpty(service_type)) {
                SensorsDataAPI.sharedInstance().track(GETCODE_BUTTON_CLICK);
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("service_type", service_type);
                SensorsDataAPI.sharedInstance().track(GETCODE_BUTTON_CLICK, jsonObject);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 点击首页搜索框
     */
    public static final String SEARCH_COLUM_CLICK ="searchColumClick";
    /**
     * Property-less event like sensorsLogin, and likewise without a catch, so SDK exceptions reach
     * the caller.
     */
    public static void sensorsSearchColum(){
        SensorsDataAPI.sharedInstance().track(SEARCH_COLUM_CLICK);
    }

    /**
     * 点击搜索进行查询
     * key_word(String):搜索关键词
     *
     */
    public static final String SEARCH_RESULT_CLICK ="searchResultClick";
    public static void sensorsSearchResult(String keyWord){
        // An empty or null keyword sends nothing at all, so blank searches never appear among the
        // search-result events.
        if (TextUtils.isEmpty(keyWord)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The parameter keyWord is written under the snake_case key "key_word" that the event
            // definition above uses.
            jsonObject.put("key_word",keyWord);
            SensorsDataAPI.sharedInstance().track(SEARCH_RESULT_CLICK, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击开始直播-字段额name为startClickLive
     *
     * room_ID ：String
     * anchor_ID ：主播ID，String
     * room_name ：房间名称，String
     * anchor_nick_name ：主播昵称 ，String
     * anchor_level ：主播等级，Int
     */
    public static final String START_LIVE_CLICK ="startClickLive";
    /**
     * The signature order (anchor_ID, anchor_level, anchor_nick_name, room_ID, room_name) differs
     * from the order the properties are added below; because four arguments are Strings, swapping
     * two of them still compiles and silently files the values under the wrong keys.
     */
    public static void sensorsStartLive(String anchor_ID ,int anchor_level,String anchor_nick_name, String room_ID,String room_name){
        try {
            JSONObject jsonObject = new JSONObject();
            // Each String property is added only when non-empty, so a call with all Strings null
            // sends just {"anchor_level":n}.
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            // anchor_level is always written, even when it is 0, so a zero level in the data
            // cannot be told apart from a caller that had no level to pass.
            jsonObject.put("anchor_level",anchor_level);
            SensorsDataAPI.sharedInstance().track(START_LIVE_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 提交直播，填写完成内容点击提交按钮 -字段额name为writeLiveContent
     *
     * anchor_type:主播类型，string
     * live_screen:直播间屏幕方向,string
     * live_way:直播方式,string
     * anchor_ID:主播 ID，string
     * anchor_level:主播等级，int
     * anchor_label:主播标签,string
     * anchor_nick_name:主播昵称，string
     * room_ID:房间ID，string
     * room_name:房间名称,string
     */
    public static final String WRITE_LIVE_CONTENT = "writeLiveContent";
    /**
     * Takes eight Strings and one int in a fixed order; each property key is identical to its
     * parameter name, so the keys match the event definition above exactly.
     */
    public static void sensorsWritrLiveContent( String anchor_type,
    String live_screen,
    String live_way,
    String anchor_ID,
    int anchor_level,
    String anchor_label,
    String anchor_nick_name,
    String room_ID,
    String room_name){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }
            if (!TextUtils.isEmpty(live_screen)){
                jsonObject.put("live_screen",live_screen);
            }
            if (!TextUtils.isEmpty(live_way)){
                jsonObject.put("live_way",live_way);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            // Written unconditionally like every int field here; a caller with no level passes 0
            // and the event records 0.
            jsonObject.put("anchor_level",anchor_level);
            if (!TextUtils.isEmpty(anchor_label)){
                jsonObject.put("anchor_label",anchor_label);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }
            // If every String argument is empty, the event is still sent with only anchor_level
            // set.
            SensorsDataAPI.sharedInstance().track(WRITE_LIVE_CONTENT, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 发送弹幕
     * room_ID -房间id
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * anchor_level -主播等级
     * anchor_type -主播类型
     * barrageType -弹幕类型（普通弹幕、颜色弹幕）
     * is_follow_anchor -直播间页面关注状态（是/否）
     */
    public static final String BARRAGE_SEND = "barrageSend";
    /**
     * The barrage type listed in the event definition is not a parameter; the method derives it
     * from the current user further down.
     */
    public static void sensorsSendBarrageMsg(String room_ID,
              String anchor_ID,
              String anchor_nick_name,
              int anchor_level,
              String anchor_type,
              boolean is_follow_anchor){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            // anchor_level is always present, while each String field depends on its own emptiness
            // check.
            jsonObject.put("anchor_level",anchor_level);
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }

            // Reads the logged-in user at the moment of sending; when there is no user (null),
            // barrageType is left out entirely rather than defaulting to the ordinary label.
            User user = AccountManager.getInstance().getUser();
            if (user != null) {
                //有vip的发彩色弹幕
                if (user.vip != null && user.vip.level > 0) {
                    jsonObject.put("barrageType","颜色弹幕");
                }else{
                    jsonObject.put("barrageType","普通弹幕");
                }
            }

            // Sent as a JSON boolean true or false, whatever the caller knows about the follow
            // state.
            jsonObject.put("is_follow_anchor",is_follow_anchor);
            SensorsDataAPI.sharedInstance().track(BARRAGE_SEND, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击礼物
     * room_ID -房间id
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * anchor_type -主播类型
     * gift_name -礼物名称
     * gift_type -礼物类型
     */
    public static final String GIFT_BUTTON_CLICK = "giftButtonClick";
    /**
     * The signature puts gift_type before gift_name, which is the reverse of the event definition
     * above; because all six arguments are Strings, the compiler cannot catch a swapped call.
     */
    public static void sensorsSendGiftClick(String room_ID,
                                            String anchor_ID,
                                            String anchor_nick_name,
                                            String anchor_type,
                                            String gift_type,
                                            String gift_name){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }
            if (!TextUtils.isEmpty(gift_type)){
                jsonObject.put("gift_type",gift_type);
            }
            if (!TextUtils.isEmpty(gift_name)){
                jsonObject.put("gift_name",gift_name);
            }

            // Every field is optional here, so when all arguments are empty the event still goes
            // out, with an empty property object.
            SensorsDataAPI.sharedInstance().track(GIFT_BUTTON_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 主播-点击开始游戏（互动娱乐）
     * room_ID -房间id
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * anchor_type -主播类型
     */
    public static final String ANCHOR_START_EGGGAME = "anchorStartEggGame";
    /**
     * Four optional String properties and no numeric or boolean fields, so an all-empty call sends
     * an empty object under the event name.
     */
    public static void sensorsStartEgg(String room_ID,
                                            String anchor_ID,
                                            String anchor_nick_name,
                                            String anchor_type){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }
            // The event name comes from the ANCHOR_START_EGGGAME constant declared above this
            // method.
            SensorsDataAPI.sharedInstance().track(ANCHOR_START_EGGGAME, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击直播间分享
     * room_ID -房间id
     * room_name -房间名称
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * anchor_type -主播类型
     */
    public static final String SHARE_CLICK = "shareClick";
    /**
     * Here room_name is the second argument, while sensorsSelectedShareMethod takes it fourth;
     * calls copied between the two must be reordered to match.
     */
    public static void sensorsShareClick(String room_ID,
                                       String room_name,
                                       String anchor_ID,
                                       String anchor_nick_name,
                                       String anchor_type){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }

            // Every property is optional, so the event can arrive with any subset of the five
            // keys.
            SensorsDataAPI.sharedInstance().track(SHARE_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击选择分享方式
     * room_ID -房间id
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * room_name -房间名称
     * anchor_type -主播类型
     * share_type -分享方式
     */
    public static final String SHARE_METHOD = "shareMethod";
    /**
     * Same five optional properties as sensorsShareClick plus share_type, in a different signature
     * order; each is added only when it is non-empty.
     */
    public static void sensorsSelectedShareMethod(String room_ID,
                                       String anchor_ID,
                                       String anchor_nick_name,
                                       String room_name,
                                       String anchor_type,
                                       String share_type){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }
            if (!TextUtils.isEmpty(share_type)){
                jsonObject.put("share_type",share_type);
            }

            // With every argument empty the event is sent with no keys, so share_type is absent
            // rather than blank.
            SensorsDataAPI.sharedInstance().track(SHARE_METHOD, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击充值按钮
     * operate_source -操作位置
     * anchor_ID -主播id
     * anchor_level -主播等级
     * anchor_nick_name -主播昵称
     * anchor_type -主播类型
     * is_follow_anchor -直播间页面关注状态
     * room_ID -房间id
     * room_name -房间名称
     */
    public static final String RECHARGE_CLICK = "rechargeClick";
    /**
     * Full overload of the recharge click; a one-argument overload below sends the same event name
     * with only operate_source.
     */
    public static void sensorsClickRecharge(String operate_source,
                                            String anchor_ID,
                                            int anchor_level,
                                            String anchor_nick_name,
                                            String anchor_type,
                                            boolean is_follow_anchor,
                                            String room_ID,
                                            String room_name){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(operate_source)){
                jsonObject.put("operate_source",operate_source);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            // anchor_level and is_follow_anchor are always written, whatever the String arguments
            // are.
            jsonObject.put("anchor_level", anchor_level);
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }
            jsonObject.put("is_follow_anchor",is_follow_anchor);
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }

            // Both overloads report under RECHARGE_CLICK, so on the analytics side a call from
            // either looks like the same event, differing only in which keys are present.
            SensorsDataAPI.sharedInstance().track(RECHARGE_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击充值按钮
     * operate_source -操作位置
     */
    public static void sensorsClickRecharge(String operate_source){
        // Overload with a single argument: the property object holds at most operate_source, and
        // is empty when operate_source is null or empty.
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(operate_source)){
                jsonObject.put("operate_source",operate_source);
            }


            // Sends the same event name as the full overload.
            SensorsDataAPI.sharedInstance().track(RECHARGE_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击关注按钮
     * room_ID -房间id
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * anchor_level -主播等级
     * anchor_type -主播类型
     * operate_source -操作位置
     * operationType -操作类型
     */
    public static final String FOLLOW = "follow";
    /**
     * Seven arguments, six of them Strings; operationType keeps its camelCase key while the other
     * keys are snake_case.
     */
    public static void sensorsClickFollow(String room_ID,
                                            String anchor_ID,
                                            String anchor_nick_name,
                                            int anchor_level,
                                            String anchor_type,
                                            String operate_source,
                                          String operationType){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }
            // Always written, so a follow event made without a level records 0.
            jsonObject.put("anchor_level", anchor_level);
            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }
            if (!TextUtils.isEmpty(operate_source)){
                jsonObject.put("operate_source",operate_source);
            }
            if (!TextUtils.isEmpty(operationType)){
                jsonObject.put("operationType",operationType);
            }

            // Whether the event is a follow or an unfollow is carried only by operationType, when
            // the caller supplies one.
            SensorsDataAPI.sharedInstance().track(FOLLOW, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 开始实名认证
     */
    public static final String START_REALNAME_AUTHENTICATION = "startRealNameAuthentication";
    /**
     * Property-less event with no try/catch, so an SDK exception reaches the caller.
     */
    public static void startRealNameClick(){
        SensorsDataAPI.sharedInstance().track(START_REALNAME_AUTHENTICATION);
    }

    /**
     * 核心按钮点击
     * firstButtonName - 一级按钮名称，string
     * secondButtonName - 二级按钮名称，string
     */
    public static final String CORE_BUTTON_CLICK = "coreButtonClick";
    /**
     * Parameters are camelCase but are written under the snake_case keys first_button_name and
     * second_button_name.
     */
    public static void coreButtonClick(String firstButtonName,
                                       String secondButtonName){
        try {
            JSONObject jsonObject = new JSONObject();
            // Either name may be missing; an event with neither is still sent, with an empty
            // object.
            if (!TextUtils.isEmpty(firstButtonName)){
                jsonObject.put("first_button_name",firstButtonName);
            }
            if (!TextUtils.isEmpty(secondButtonName)){
                jsonObject.put("second_button_name",secondButtonName);
            }


            SensorsDataAPI.sharedInstance().track(CORE_BUTTON_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 领取奖励，新手奖励和日常奖励是两个字段（receiveAwardNewbieTask，receiveAwardDailyTask）
     *
     * room_ID -房间id
     * room_name -房间名称
     * anchor_ID -主播id
     * anchor_nick_name -主播昵称
     * anchor_level -主播等级
     * anchor_type -主播类型
     * task_name -任务名称
     * operate_source -操作位置
     * is_follow_anchor -直播间页面关注状态
     */
    public static final String RECEIVE_AWARD_NEWBIE_TASK = "receiveAwardNewbieTask";
    public static final String RECEIVE_AWARD_DAILYTASK = "receiveAwardDailyTask";
    /**
     * isNewbie does not become a property; it only chooses which of the two event names the same
     * property set is filed under.
     */
    public static void getAwardTask(String room_ID,
                                    String room_name,
                                    String anchor_ID,
                                    String anchor_nick_name,
                                    int anchor_level,
                                    String anchor_type,
                                    String task_name,
                                    String operate_source,
                                    boolean is_follow_anchor,
                                    boolean isNewbie){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }

            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }

            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }

            // anchor_level and is_follow_anchor are always present, while the String fields are
            // each optional.
            jsonObject.put("anchor_level", anchor_level);


            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }

            if (!TextUtils.isEmpty(task_name)){
                jsonObject.put("task_name",task_name);
            }

            if (!TextUtils.isEmpty(operate_source)){
                jsonObject.put("operate_source", operate_source);
            }

            jsonObject.put("is_follow_anchor",is_follow_anchor);

            String key;

            // Example: isNewbie true sends under "receiveAwardNewbieTask", false under
            // "receiveAwardDailyTask", with identical properties in both cases.
            if (isNewbie){
                key = RECEIVE_AWARD_NEWBIE_TASK;
            }else{
                key = RECEIVE_AWARD_DAILYTASK;
            }

            SensorsDataAPI.sharedInstance().track(key, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 进入直播间
     * room_ID - String,房间id
     * room_name -String房间名称
     * anchor_ID -String主播id
     * anchor_nick_name -主播昵称
     * anchor_level -int主播等级
     * anchor_type -主播类型
     * operate_source -操作位置
     * is_follow_anchor -直播间页面关注状态
     * live_way - String,直播方式
     */
    public static final String ENTER_ROOM = "inRoom";
    /**
     * The constant is ENTER_ROOM but the event name sent is "inRoom"; live_way comes before
     * operate_source in the signature, and because both are Strings a swapped call is not caught
     * by the compiler.
     */
    public static void enterRoom(String room_ID,
                                String room_name,
                                String anchor_ID,
                                String anchor_nick_name,
                                int anchor_level,
                                String anchor_type,
                                String live_way,
                                String operate_source,
                                boolean is_follow_anchor){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(room_ID)){
                jsonObject.put("room_ID",room_ID);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }

            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }

            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_nick_name",anchor_nick_name);
            }

            // Written even when it is 0.
            jsonObject.put("anchor_level", anchor_level);


            if (!TextUtils.isEmpty(anchor_type)){
                jsonObject.put("anchor_type",anchor_type);
            }

            if (!TextUtils.isEmpty(operate_source)){
                jsonObject.put("operate_source", operate_source);
            }

            if (!TextUtils.isEmpty(live_way)){
                jsonObject.put("live_way", live_way);
            }

            // Always written as a boolean.
            jsonObject.put("is_follow_anchor",is_follow_anchor);


            SensorsDataAPI.sharedInstance().track(ENTER_ROOM, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 点击举报按钮
     * button_name -String, 举报
     * page_name –String, 房间的页面名称
     */
    public static final String ROOM_START_REPORT_CLICK = "buttonClick";
    /**
     * Takes no arguments: both properties are fixed, and because the event name "buttonClick" is
     * generic, button_name and page_name are what tell this report click apart from other uses of
     * that name.
     */
    public static void startReportClick() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("button_name", "举报");
            jsonObject.put("page_name", "living_page");
            SensorsDataAPI.sharedInstance().track(ROOM_START_REPORT_CLICK, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交举报
     * anchor_ID :String ,主播ID
     * anchor_name: String ,主播昵称
     * room_name :String ,房间名称
     * report_reason :String ,举报原因
     * report_desc :String 举报描述
     */
    public static final String ROOM_COMMIT_REPORT_CLICK = "reportClick";
    /**
     * Parameter names differ from the keys they fill: anchor_nick_name goes to "anchor_name",
     * reason to "report_reason" and content to "report_desc".
     */
    public static void commitReportClick(String anchor_ID,
                                         String anchor_nick_name,
                                         String room_name,
                                         String reason,
                                         String content){
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(anchor_ID)){
                jsonObject.put("anchor_ID",anchor_ID);
            }
            if (!TextUtils.isEmpty(anchor_nick_name)){
                jsonObject.put("anchor_name",anchor_nick_name);
            }
            if (!TextUtils.isEmpty(room_name)){
                jsonObject.put("room_name",room_name);
            }
            if (!TextUtils.isEmpty(reason)){
                jsonObject.put("report_reason",reason);
            }
            if (!TextUtils.isEmpty(content)){
                jsonObject.put("report_desc",content);
            }

            // Empty arguments are left out, so a report with no description arrives without a
            // report_desc key rather than with a blank one.
            SensorsDataAPI.sharedInstance().track(    ROOM_COMMIT_REPORT_CLICK, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
