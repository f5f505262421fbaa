/*
 * Body for LUCKY_GIFT_MSG. It shares the gift, animation and combo fields of CoinGiftMsg and adds
 * returnMultiple as a double and returnMl as a long. It has no gold or pcBgUrl, so parsing such
 * JSON into it drops those values.
 */
package com.dorredor.im.message;

/**
 * 10005 幸运礼物
 */
public class LuckyGiftMsg implements IMMessageInf {
    public String nickname;
    public int superAdmin;
    public int vipLevel;
    public int from;
    public String giftName;
    public int uid;
    public int roomAdmin;
    public double returnMultiple;
    public String ext;
    public long returnMl;
    public int giftNum;
    public int level;
    public String giftIcon;
    public boolean isAnimation;
    public int giftId;
    public int giftMovieTypeFlag;
    public String mobileMovieUrl;
    public String pcMovieUrl;
    public String mobileLandscapeMovieUrl;
    public boolean isDoubleHit;
    public int groupGiftNum;
    public int currentGiftNum;
    public boolean combosGiftShow;
    public boolean firstCharge;
    public String figureUrl;
}
