package com.dorredor.im.message;

import com.dorredor.liveroom.pull.model.AnchorStarTaskModel;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

/**
 * Envelope for every IM message: type selects the payload class, content holds the payload JSON,
 * and childMessage caches the parsed payload.
 */
public class BaseIMMessage {
    /**
     * One shared Gson serves the envelope and every payload parsed here.
     */
    public static Gson mGson = new Gson();
    public int type;
    public String content;
    public IMMessageInf childMessage;

    /**
     * Decodes UTF-8 bytes and maps the JSON to an envelope, returning null only if UTF-8 is
     * unsupported. A JsonSyntaxException from Gson reaches the caller. The payload stays unparsed
     * until parseChildMessage runs.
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
     * Unchecked cast: the caller picks T, and a mismatch fails with ClassCastException where the
     * result is used. Returns whatever childMessage holds, null before a known type is parsed.
     */
    public <T extends IMMessageInf> T getChildMessage() {
        return (T)childMessage;
    }

    /**
     * Parses content once per known type and caches it. Later calls return the cache even if type
     * or content has since changed. Null content makes Gson return null, which leaves nothing
     * cached.
     */
    public IMMessageInf parseChildMessage(){
        if(childMessage != null) {
            return childMessage;
        }
        switch (type){
            case 10001:
                childMessage = mGson.fromJson(content,CommChatRoomMsg.class);
                break;
            case 10002:
                childMessage = mGson.fromJson(content,LiveStatusMsg.class);
                break;
            case 10003:
                childMessage = mGson.fromJson(content,EnterRoomMsg.class);
                break;
            case 10004:
                childMessage = mGson.fromJson(content,CoinGiftMsg.class);
                break;
            case 10005:
                childMessage = mGson.fromJson(content,LuckyGiftMsg.class);
                break;
            case 10009:
                childMessage = mGson.fromJson(content,LiveHitsMsg.class);
                break;
            case 10010:
                childMessage = mGson.fromJson(content,OpenHitEggMsg.class);
                break;
            case 10011:
                childMessage = mGson.fromJson(content,AttentionMsg.class);
                break;
            case 10012:
                childMessage = mGson.fromJson(content,TrackMessage.class);
                break;
            case 10013:
                childMessage = mGson.fromJson(content,AwardEggMsg.class);
                break;
            case 10014:
                childMessage = mGson.fromJson(content,TaskStatusMsg.class);
                break;
            case 30001:
                childMessage = mGson.fromJson(content,AnchorStatusMsg.class);
                break;
            case 10006:
                childMessage = mGson.fromJson(content, CommonGiftMessage.class);
                break;
            case 10007:
                childMessage = mGson.fromJson(content, RedPacketMsg.class);
                break;
            case 10015:
                childMessage = mGson.fromJson(content, DrawGiftMsg.class);
                break;
            case 20000:
                childMessage = mGson.fromJson(content, AssetChangeMsg.class);
                break;
            case 20001:
                childMessage = mGson.fromJson(content, LevelExpChangeMsg.class);
                break;
            case 20002:
                childMessage = mGson.fromJson(content, AnchorApproveMsg.class);
                break;
            case 20003:
                childMessage = mGson.fromJson(content, LiveForbidMsg.class);
                break;
            case 20010:
                childMessage = mGson.fromJson(content, LoginStatusChangeMsg.class);
                break;
            case 20011:
                childMessage = mGson.fromJson(content, DialTaskFinishMsg.class);
                break;
            case 20012:
                childMessage = mGson.fromJson(content, BuyVipMsg.class);
                break;
            case 20020:
                childMessage = mGson.fromJson(content, AnchorHourRankMsg.class);
                break;
            case 20021:
                // This model lives in the live-room package but must implement IMMessageInf to be
                // stored here.
                childMessage = mGson.fromJson(content, AnchorStarTaskModel.class);
                break;
            case 20022:
                childMessage = mGson.fromJson(content, RoomSensitiveWordMsg.class);
                break;
            case 1000001:
                childMessage = mGson.fromJson(content, GreenNoticeMsg.class);
                break;
            default:
                // unknown types are parsed as a notice but not cached
                return mGson.fromJson(content, GreenNoticeMsg.class);
            // Cases after default still match normally; their position does not change which case
            // runs.
            case 10020:
                childMessage = mGson.fromJson(content, AnchorStartPushMsg.class);
                break;
            case 20005:
                childMessage = mGson.fromJson(content, LiveAdminStatusMsg.class);
                break;
            case 20014:
                childMessage = mGson.fromJson(content, BindSportMsg.class);
                break;
        }
        return childMessage;
    }

    /**
     * Gson skips the static mGson and omits a null childMessage, so type, content and any parsed
     * payload are written. Returns null only if UTF-8 is unsupported.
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
