package com.dorredor.im.message;

import java.io.Serializable;

/**
 * description：直播间打砸金银蛋类型 消息详情
 */

public class OpenHitEggMsg implements IMMessageInf, Serializable {
    /*
    "id":1, "anchorId":1, "level":1, "price":1, "award":10, "createTime":1478575678
    *  */

    public int id;
    public int anchorId;
    public int level;
    public int price;
    public int award;
    /**
     * Held as long, like expireTime and splitTime, so ten-digit timestamps such as 1478575678 fit.
     */
    public long createTime;
    public long expireTime;//蛋过期时间戳
    public long splitTime;//当前时间戳

}
