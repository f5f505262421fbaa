/*
 * Holds an anchor ranking: the current anchor's own figure URL, coin, level, name and rank flag,
 * plus a list of ranked entries that each add a room id, rank number, screen mode and live status.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;
import java.util.List;

public class AnchorRankModel implements Serializable {
    public String figureUrl;
    public int coin;
    public int level;
    public String userName;
    public boolean isRank;

    public int liveStatus;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int roomId;
        public int rankNo;
        public String figureUrl;
        public int coin;
        public int level;
        public String userName;
        public String screenMode;
        public int liveStatus;
    }
}
