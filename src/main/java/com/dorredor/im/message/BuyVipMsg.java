/*
 * Body decoded for ROOM_BUY_VIP_MSG; uid and roomId are longs, whereas most bodies in this package
 * declare uid as int.
 */
package com.dorredor.im.message;

/**
 * 20012 购买vip消息
 */
public class BuyVipMsg implements IMMessageInf {

    public String nickname;
    public String anchorName;
    public int superAdmin;
    public boolean firstCharge;
    public int anchorLevel;
    public int vipLevel;
    public String figureUrl;
    public boolean isNew;
    public long uid;
    public boolean isPlay;
    public long roomId;
    public int roomAdmin;
    public int userLevel;
}
