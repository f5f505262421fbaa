/*
 * Body for COIN_GIFT_MSG, with sender identity, gift details, animation URLs and combo counters.
 * It shares most field names with CommonGiftMessage, but gold exists only here and pcBgUrl and
 * roomId exist only there, so parsing one kind of JSON into the other drops those values.
 */
package com.dorredor.im.message;

/**
 * 10004 金币礼物
 */
public class CoinGiftMsg implements IMMessageInf {
    public String nickname;
    public int superAdmin;
    public int vipLevel;
    public int level;
    public int from;
    public double gold;
    public String giftName;
    public int giftId;
    public int uid;
    public int roomAdmin;
    public String ext;
    public int giftNum;
    public String giftIcon;
    public boolean isAnimation;
    public int giftMovieTypeFlag;
    public String mobileMovieUrl;
    public String pcMovieUrl;
    public String mobileLandscapeMovieUrl;
    public boolean isDoubleHit;

    public boolean combosGiftShow;
    public int currentGiftNum;
    public int groupGiftNum;
    public boolean firstCharge;
    public String figureUrl;
}
