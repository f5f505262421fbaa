/*
 * Wraps each IM packet as a numeric type plus a JSON content string, and decodes the typed body on
 * demand. getInstanceByData turns received bytes into the envelope. parseChildMessage picks the
 * body class from type, parses content with the shared static Gson and caches the result in
 * childMessage, and getChildMessage returns that cache by cast. toByteArray is the sending side.
 * Set type and content before the first parseChildMessage call, since later calls return the cache
 * without reading either field.
 */
package com.dorredor.im.message;

import com.dorredor.liveroom.pull.model.AnchorStarTaskModel;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class BaseIMMessage {
    /**
     * Static, so Gson's default exclusion of static fields keeps it out of the JSON that
     * toByteArray writes.
     */
    public static Gson mGson = new Gson();
    public int type;
    public String content;
    /**
     * Null until parseChildMessage stores a body; Gson omits null fields by default, so an
     * unparsed envelope serializes as type and content only.
     */
    public IMMessageInf childMessage;

    /**
     * Decodes the bytes as UTF-8 and maps the JSON onto a new envelope, leaving body parsing to
     * parseChildMessage. Every Java platform supports UTF-8, so the catch does not run in
     * practice; malformed JSON instead raises Gson's unchecked exception to the caller.
     */
    public static BaseIMMessage getInstanceByData(byte[] data){
         String result = null;
         try {
            result = new String(data, "utf-8");
            return mGson.fromJson(result,BaseIMMessage.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns only the cached body, which is null before parseChildMessage runs. The cast is
     * unchecked, so a T that differs from the class parseChildMessage chose fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends IMMessageInf> T getChildMessage() {
        return (T)childMessage;
    }

    /**
     * If content is null, Gson returns null, so nothing is cached and the next call parses again.
     */
    public IMMessageInf parseChildMessage(){
        if(childMessage != null) {
            return childMessage;
        }
        // Each case needs its break, or control would fall through and overwrite childMessage with
        // the next class. Although default sits mid-switch, Java still matches the three cases
        // after it by value, so those bodies are cached like the rest.
        switch (type){
            case MessageTypeCode.COMMON_CHAT_ROOM_MSG:
                childMessage = mGson.fromJson(content,CommChatRoomMsg.class);
                break;
            case MessageTypeCode.LIVE_STATUS_MSG:
                childMessage = mGson.fromJson(content,LiveStatusMsg.class);
                break;
            case MessageTypeCode.ENTER_ROOM_MSG:
                childMessage = mGson.fromJson(content,EnterRoomMsg.class);
                break;
            case MessageTypeCode.COIN_GIFT_MSG:
                childMessage = mGson.fromJson(content,CoinGiftMsg.class);
                break;
            case MessageTypeCode.LUCKY_GIFT_MSG:
                childMessage = mGson.fromJson(content,LuckyGiftMsg.class);
                break;
            case MessageTypeCode.ROOM_HIGHT_POPULA_MSG:
                childMessage = mGson.fromJson(content,LiveHitsMsg.class);
                break;
            case MessageTypeCode.OPEN_HIT_EGG_MSG:
                childMessage = mGson.fromJson(content,OpenHitEggMsg.class);
                break;
            case MessageTypeCode.ATTENTION_MSG:
                childMessage = mGson.fromJson(content,AttentionMsg.class);
                break;
            case MessageTypeCode.ROOM_TRACK_MSG:
                childMessage = mGson.fromJson(content,TrackMessage.class);
                break;
            case MessageTypeCode.ROOM_AWAED_EGG_MSG:
                childMessage = mGson.fromJson(content,AwardEggMsg.class);
                break;
            case MessageTypeCode.TASK_STATUS_MSG:
                childMessage = mGson.fromJson(content,TaskStatusMsg.class);
                break;
            case MessageTypeCode.ANCHOR_STATUS_CHANGE_MSG:
                childMessage = mGson.fromJson(content,AnchorStatusMsg.class);
                break;
            case MessageTypeCode.COMMON_GIFT_MSG:
                childMessage = mGson.fromJson(content, CommonGiftMessage.class);
                break;
            case MessageTypeCode.ROOM_RED_PACKET_MSG:
                childMessage = mGson.fromJson(content, RedPacketMsg.class);
                break;
            case MessageTypeCode.ROOM_DRAW_GIFT_MSG:
                childMessage = mGson.fromJson(content, DrawGiftMsg.class);
                break;
            case MessageTypeCode.USER_ASSET_UPGRADE_MSG:
                childMessage = mGson.fromJson(content, AssetChangeMsg.class);
                break;
            case MessageTypeCode.USER_LEVEL_UPGRADE_MSG:
                childMessage = mGson.fromJson(content, LevelExpChangeMsg.class);
                break;
            case MessageTypeCode.ANCHOR_APPROVE_MSG:
                childMessage = mGson.fromJson(content, AnchorApproveMsg.class);
                break;
            case MessageTypeCode.ROOM_FORBID_MSG:
                childMessage = mGson.fromJson(content, LiveForbidMsg.class);
                break;
            case MessageTypeCode.LOGIN_STATUS_CHANGE_MSG:
                childMessage = mGson.fromJson(content, LoginStatusChangeMsg.class);
                break;
            case MessageTypeCode.DIAL_TASK_FINISH_MSG:
                childMessage = mGson.fromJson(content, DialTaskFinishMsg.class);
                break;
            case MessageTypeCode.ROOM_BUY_VIP_MSG:
                childMessage = mGson.fromJson(content, BuyVipMsg.class);
                break;
            case MessageTypeCode.ANCHOR_HOUR_RANK_MSG:
                childMessage = mGson.fromJson(content, AnchorHourRankMsg.class);
                break;
            // The only body class here from another package; it must implement IMMessageInf for
            // this assignment to compile.
            case MessageTypeCode.ANCHOR_STAR_TASK_MSG:
                childMessage = mGson.fromJson(content, AnchorStarTaskModel.class);
                break;
            case MessageTypeCode.LIVE_ROOM_SENSITIVE_WORD_UPDATE_MSG:
                childMessage = mGson.fromJson(content, RoomSensitiveWordMsg.class);
                break;
            case MessageTypeCode.ROOM_GREEN_NOTICE_MSG:
                childMessage = mGson.fromJson(content, GreenNoticeMsg.class);
                break;
            default:
                // unknown types are parsed as a notice but not cached
                return mGson.fromJson(content, GreenNoticeMsg.class);
            case MessageTypeCode.ANCHOR_START_PUSH_MSG:
                childMessage = mGson.fromJson(content, AnchorStartPushMsg.class);
                break;
            case MessageTypeCode.ROOM_SET_ADMIN_MSG:
                childMessage = mGson.fromJson(content, LiveAdminStatusMsg.class);
                break;
            case MessageTypeCode.ANCHOR_BIND_SPORT_MSG:
                childMessage = mGson.fromJson(content, BindSportMsg.class);
                break;
        }
        return childMessage;
    }

    /**
     * Uses the same charset that getInstanceByData reads, so these bytes decode back to the same
     * type and content; null is returned only if the encoding exception occurs.
     */
    public byte[] toByteArray(){
        String msgStr = mGson.toJson(this);
        try {
            return msgStr.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
