/*
 * Holds one race's details as plain public fields: the game with its two teams, competition,
 * times, scores and status, plus the list of rooms tied to it. Every nested class implements
 * Serializable, so the whole object graph can go through Java serialization, such as a Bundle.
 */
package com.dorredor.race.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description 赛事详情model
 */
public class RaceDetailModel implements Serializable {

    public GamesBean game;
    public List<RoomsBean> rooms;

    public static class GamesBean implements Serializable {

        public AwayTeamBean awayTeam;
        /**
         * Held as a long, unlike the int time fields in RoomsBean.
         */
        public long beginTime;
        public CompetitionBean competition;
        public String date;
        public HomeTeamBean homeTeam;
        public int id;
        public int n;
        /**
         * score and scoreAll are separate lists of integers, each filled independently.
         */
        public List<Integer> score;
        public List<Integer> scoreAll;
        public int status;
        public boolean subscribe;

        /**
         * Has the same fields as HomeTeamBean but is kept as a separate type.
         */
        public static class AwayTeamBean implements Serializable {

            public int id;
            public String name;
            public String photo;
            public String rank;
            public String shortName;
        }

        public static class CompetitionBean implements Serializable {

            public String color;
            public int id;
            public String name;
            public int quarter;
            public String shortName;
        }

        public static class HomeTeamBean implements Serializable {

            public int id;
            public String name;
            public String photo;
            public String rank;
            public String shortName;
        }
    }

    /**
     * One room entry. Its int fields and strings such as screenMode and pullAddr are stored
     * exactly as received, with no conversion here.
     */
    public static class RoomsBean implements Serializable {

        public int anchorId;
        public int banTime;
        public String cover;
        public int createTime;
        public int hits;
        public int id;
        public String name;
        public String notice;
        public String pullAddr;
        public String screenMode;
        public int status;
        public int steamStatus;
        public int type;
        public int upTime;
    }
}
