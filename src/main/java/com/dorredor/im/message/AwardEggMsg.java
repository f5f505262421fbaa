/*
 * Body decoded for ROOM_AWAED_EGG_MSG; award is a long, so it holds values past the int range.
 */
package com.dorredor.im.message;

/**
 * 10013 奖励彩蛋
 */
public class AwardEggMsg implements IMMessageInf{
    public String nickname;
    public boolean firstCharge;
    public int superAdmin;
    public int vipLevel;
    public long award;
    public int uid;
    public int roomAdmin;
    public int awardLevel;
    public int userLevel;

}
