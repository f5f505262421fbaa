/*
 * Holds match analysis data for one game id: each team's history, head-to-head meetings,
 * competition and team lookup lists, and three integer analysis lists. Ids, scores and red cards
 * in history rows are integer lists rather than named fields, so each value's meaning depends on
 * its position. HomeBean, AwayBean and MeetingBean declare the same fields but are separate types,
 * so code written for one cannot take another without conversion.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;
import java.util.List;

public class MatchAnalyzeCombatGainModel implements Serializable {

    public int gameId;
    public TeamHistoryBean teamHistory;
    public List<MeetingBean> meeting;
    public List<CompetitionBean> competition;
    public List<TeamBean> team;
    public List<Integer> homeAnalyse;
    public List<Integer> awayAnalyse;
    public List<Integer> meetingAnalyse;

    /**
     * Splits a team history into separate home and away row lists.
     */
    public static class TeamHistoryBean implements Serializable {
        public List<AwayBean> away;
        public List<HomeBean> home;

        public static class HomeBean implements Serializable {

            public List<Integer> id;
            public int n;
            /**
             * date is a long, not a formatted string, so callers format it for display.
             */
            public long date;
            /**
             * score and scoreAll are lists, so callers should check their size before indexing.
             */
            public List<Integer> score;
            public List<Integer> scoreAll;
            public List<Integer> redCard;
            public String half;
            public String handicap;
            public String handicapDesc;
            public String note;
        }

        public static class AwayBean implements Serializable {

            public List<Integer> id;
            public int n;
            public long date;
            public List<Integer> score;
            public List<Integer> scoreAll;
            public List<Integer> redCard;
            public String half;
            public String handicap;
            public String handicapDesc;
            public String note;
        }
    }

    public static class MeetingBean implements Serializable {

        public List<Integer> id;
        public int n;
        public long date;
        public List<Integer> score;
        public List<Integer> scoreAll;
        public List<Integer> redCard;
        public String half;
        public String handicap;
        public String handicapDesc;
        public String note;
    }

    /**
     * Competition lookup entry with a display color, short name and quarter.
     */
    public static class CompetitionBean implements Serializable {

        public int id;
        public String name;
        public String color;
        public String shortName;
        public int quarter;
    }

    /**
     * Team lookup entry giving full and short names for an id.
     */
    public static class TeamBean implements Serializable {

        public int id;
        public String name;
        public String shortName;
    }
}
