/*
 * Holds one ranking board: a background URL, a title and its ranked users. The board's data field
 * and each item's status and userHead fields also accept one alternate JSON key.
 */
package com.dorredor.home.mode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播顶部榜单
 */
public class HomeRankTopListModel {

    public String bgUrl ;

    @SerializedName(value = "rankData",alternate = {"data"})
    public List<RankTopItemModel> data ;

    public String rankTitle ;

    public static class RankTopItemModel{

        public int userId ;

        public String userName ;

        public int roomId ;

        public int redirect ;

        @SerializedName(value = "status",alternate = {"liveStatus"})
        public int status ;

        @SerializedName(value = "userHead",alternate ={"figureUrl"} )
        public String userHead ;

        public String screenMode ;
    }
}
