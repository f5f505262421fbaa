/*
 * Serializable, Gson-mapped row of a user ranking: the user's identity, picture, rank position,
 * coin total, live-room state and the frame, level and noble decorations.
 */
package com.dorredor.rank.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRankModel implements Serializable{
    /**
     * Gson reads "figureUrl" first and falls back to "head"; serialization always writes
     * "figureUrl".
     */
    @SerializedName(value = "figureUrl", alternate = "head")
    public String head;
    public int level;
    public int rankNo;
    public int userId;
    public int num;
    public int coin;
    public String userName;
    public int redirect;
    public int liveStatus;
    /**
     * Boxed Long, so it stays null when the JSON has no roomId and unboxing it then throws.
     */
    public Long roomId;
    public String screenMode;
    public int isFollow;
    public String framePic;
    public int userLevelPic;
    public int noblePic;
    /**
     * Filled from "vipLevel" or, failing that, "nobleLevel".
     */
    @SerializedName(value = "vipLevel", alternate = "nobleLevel")
    public int nobleLevel;
}
