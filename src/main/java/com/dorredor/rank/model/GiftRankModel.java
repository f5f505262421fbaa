/*
 * Serializable, Gson-mapped row of a gift ranking: the user's identity and picture, their rank
 * position, gift counts, live-room state and reward details.
 */
package com.dorredor.rank.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftRankModel implements Serializable{
    /**
     * Gson reads this from the "figureUrl" key, or from "head" when only that key is present, and
     * writes it back as "figureUrl".
     */
    @SerializedName(value = "figureUrl", alternate = "head")
    public String head;
    public int level;
    public int rankNo;
    public int userId;
    public int num;
    public int giftNum;
    public String userName;
    public int redirect;
    public int liveStatus;
    public int roomId;
    public String screenMode;
    public int rewardType;
    public String rewardDesc;
    public int reward;
    public int isFollow;
    public int vipLevel;
}
