/*
 * A serializable profit ranking. It holds one period with its bonus and time range, and a list of
 * ranked entries, each pairing a user with a bonus, an invite count and a contribution total.
 */
package com.dorredor.task.model;

import java.io.Serializable;
import java.util.List;

public class ProfitRankModel implements Serializable {
    public PeriodBean period;
    /**
     * user : {"createTime":1537946177,"figureUrl":"string","id":0,"nickname":"string"}
     * bonus : string
     * inviteNum : 0
     * contributes : 0
     */

    public List<ListBean> list;

    /**
     * Has the same fields as PeriodModel.
     */
    public static class PeriodBean implements Serializable{
        public int bonus;
        public long endTime;
        public String periodName;
        public int periodNum;
        public long startTime;


    }

    /**
     * Here bonus is a String, while the period's bonus is an int.
     */
    public static class ListBean implements Serializable{
        public String bonus;
        public int inviteNum;
        public long contributes;
        public UserBean user;

        /**
         * Holds the user's id, nickname, figureUrl, creation time and the anchor value.
         */
        public static class UserBean  implements Serializable{
            public int anchor;
            public long createTime;
            public String figureUrl;
            public int id;
            public String nickname;
        }
    }
}
