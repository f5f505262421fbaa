/*
 * Holds one date's list of games, each with teams, competition, score, status and an appointment
 * that carries the anchors subscribed to it. SubscribedAnchorListDialogFragment receives an
 * AppointmentBean through its arguments and reads anchorList, then each AnchorBean's id,
 * screenMode and figureUrl when a row is tapped.
 */
package com.dorredor.race.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description 赛事列表model
 */
public class RaceListItemModel implements Serializable {

    /**
     * Held alongside the per-game beginTime values, both as long.
     */
    public long serverTime;
    public String date;
    public List<GamesBean> games;

    public static class GamesBean implements Serializable {

        /**
         * Passed whole to SubscribedAnchorListDialogFragment.newInstance, so this class and its
         * nested AnchorBean must stay Serializable.
         */
        public AppointmentBean appointment;
        public AwayTeamBean awayTeam;
        public long beginTime;
        public CompetitionBean competition;
        public String date;
        public HomeTeamBean homeTeam;
        public int id;
        public int n;
        public List<Integer> score;
        public int status;

        public static class AppointmentBean implements Serializable {

            /**
             * Bound directly to the subscribed-anchors list, one row per element.
             */
            public List<AnchorBean> anchorList;
            public int appointmentStatus;

            public static class AnchorBean implements Serializable {

                public long createTime;
                public String figureUrl;
                /**
                 * Sent as the roomId string when this anchor's row is tapped.
                 */
                public int id;
                /**
                 * 主播是否在直播
                 */
                public int isLiveing;
                public int level;
                public String nickname;
                /**
                 * Forwarded unchanged as screenMode in the enter-room event.
                 */
                public String screenMode;
            }
        }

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

        /**
         * Has the same fields as AwayTeamBean but is kept as a separate type.
         */
        public static class HomeTeamBean implements Serializable {

            public int id;
            public String name;
            public String photo;
            public String rank;
            public String shortName;
        }
    }
}
