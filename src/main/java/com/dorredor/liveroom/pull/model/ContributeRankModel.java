/*
 * Holds a contribution ranking: one entry for the current user's own standing and a list of
 * billboard rows. Each part is a Serializable bean, so the whole model can go through Java
 * serialization.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;
import java.util.List;

public class ContributeRankModel implements Serializable {
    public UserRankBean userRank;
    public List<BillBoardsBean> billBoards;

    /**
     * The current user's standing; isFollow is stored as an int rather than a boolean, so callers
     * compare it against a number.
     */
    public static class UserRankBean implements Serializable {
        public String figureUrl;
        public String userName;
        public int coin;
        public int level;
        public int rankNo;
        public int coinToRank;
        public int isFollow;
        public int userId;
        public int roomId;
        public String rankDesc;
        public int reward;
        public int rewardType;
        public int redirect;
        public int vipLevel;
        public int giftNum;
        public int num;
        public int rankLackCoin;
        public int liveStatus;
        public String screenMode;
    }

    /**
     * One billboard row; rankDate is kept as a string, not a parsed date.
     */
    public static class BillBoardsBean implements Serializable {
        public int uid;
        public int coin;
        public String figureUrl;
        public int rankNo;
        public int roomId;
        public String rankDate;
        public int changeStatus;
        public int level;
        public String userName;
    }

}
