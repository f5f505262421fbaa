/*
 * Holds hit egg data and converts it, field by field, into the OpenHitEggMsg message type.
 */
package com.dorredor.liveroom.push.model;

import com.dorredor.im.message.OpenHitEggMsg;

public class OpenHitEggResult {
    public int anchorId;
    public int award;
    public long createTime;
    public long expireTime;
    public int id;
    public int level;
    public int price;
    public long splitTime;

    /**
     * Copies all eight fields into a new message; a null argument returns a new message with none
     * of them copied, so callers always get a non-null object.
     */
    public static OpenHitEggMsg asOpenHitEggMsg(OpenHitEggResult info) {
        OpenHitEggMsg result = new OpenHitEggMsg();
        if (info != null) {
            result.anchorId = info.anchorId;
            result.award = info.award;
            result.createTime = info.createTime;
            result.expireTime = info.expireTime;
            result.id = info.id;
            result.level = info.level;
            result.price = info.price;
            result.splitTime = info.splitTime;
        }

        return result;
    }
}
