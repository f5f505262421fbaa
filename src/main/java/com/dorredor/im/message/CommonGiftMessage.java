/*
 * Gift body for COMMON_GIFT_MSG. createContinueGiftMsg fills it from the gift info, the card and
 * the logged-in user; fields that builder skips, such as isAnimation and ext, go out as false or
 * are omitted when null.
 */
package com.dorredor.im.message;

public class CommonGiftMessage implements IMMessageInf {
    public String nickname;
    public String figureUrl;
    public int vipLevel;
    public int level;
    public int uid;
    public int superAdmin;
    public int roomAdmin;
    public int roomId;
    public int giftNum;
    public int giftId;
    public String pcBgUrl;
    public int from;
    public String giftIcon;
    public String giftName;
    public String ext;
    public boolean isAnimation;
    public int giftMovieTypeFlag;
    public String mobileMovieUrl;
    public String pcMovieUrl;
    public String mobileLandscapeMovieUrl;
    public boolean isDoubleHit;
    public int groupGiftNum;
    public int currentGiftNum;
    public boolean firstCharge;

    public boolean combosGiftShow;
}
