/*
 * Holds one page of recharge records: meta carries the paging counts and list carries one ListBean
 * per record.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class RechargeRcordModel implements Serializable {

    /**
     * list : [{"amount":99999,"ctime":1654420614000,"goldCoins":0,"payStatus":1,"riceCoins":0,"tradeCode":"tre7573729e54b","rmb":0}]
     * meta : {"pageNum":1,"pageSize":10,"pages":1,"total":1}
     */

    public MetaBean meta;
    public List<ListBean> list;

    public static class MetaBean implements Serializable {
        /**
         * pageNum : 1
         * pageSize : 10
         * pages : 1
         * total : 1
         */

        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }

    /**
     * Coin counts and amounts are doubles, so a whole value like the sample amount 99999 is held
     * as 99999.0 and needs formatting to show without a fraction.
     */
    public static class ListBean implements Serializable {
        /**
         * amount : 99999
         * ctime : 1654420614000
         * goldCoins : 0
         * payStatus : 1
         * riceCoins : 0
         * tradeCode : tre7573729e54b
         * rmb : 0
         */

        public double goldCoins;
        public double riceCoins;
        public double amount;
        /**
         * A long is needed: the sample value 1654420614000 is far above 2147483647.
         */
        public long ctime;
        public String tradeCode;
        public int payStatus;
        public double rmb;
    }
}
