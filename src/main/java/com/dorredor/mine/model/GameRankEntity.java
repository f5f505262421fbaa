/*
 * Holds one weekly leaderboard: year and week labels, a game id, name and image, and the top users
 * as TopUsersBean entries.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class GameRankEntity implements Serializable {


    /**
     * year : 2022
     * week : 第15周
     * id : 625371681ec68c4192c25b09
     * gameName : AH--乐乎
     * pic : http://res.example//live/game/images/viola.png
     * topUsers : [{"uid":"8139801","name":"8139801","pic":"https://oss.example/cd2804c69cae4f97840e3753b9fad9b3.jpg","reward":"","level":59,"levelName":"","score":0,"robot":true}]
     */

    public String year;
    /**
     * A display label rather than a number, so it cannot be compared numerically.
     */
    public String week;
    public String id;
    public String gameName;
    public String pic;
    public List<TopUsersBean> topUsers;

    /**
     * uid and name are both Strings, and they are equal in the sample.
     */
    public static class TopUsersBean implements Serializable {
        /**
         * uid : 8139801
         * name : 8139801
         * pic : https://oss.example/cd2804c69cae4f97840e3753b9fad9b3.jpg
         * reward :
         * level : 59
         * levelName :
         * score : 0
         * robot : true
         */

        public String uid;
        public String name;
        public String pic;
        /**
         * An empty string in the sample, so a blank reward has to be handled.
         */
        public String reward;
        public int level;
        public String levelName;
        public int score;
        /**
         * The sample entry has robot set to true, so bot entries appear in the same list as users.
         */
        public boolean robot;
    }
}
