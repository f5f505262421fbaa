/*
 * Holds one page of earning records: meta carries the paging counts and list carries one ListBean
 * per record. The sample gives pageNum 1, pageSize 10 and total 1, which fits the single page that
 * pages reports.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class CashEarningModel implements Serializable {


    /**
     * list : [{"assetBusinessType":"receive_anchor_starlight","createTime":1651709950000,"currentAmount":2010101010,"currentId":"demo_user","currentName":"demo_user","currentNum":0,"id":1511593,"name":"demo_user","number":0.02,"roomId":"184250","uid":"8139801"}]
     * meta : {"pageNum":1,"pageSize":10,"pages":1,"total":1,"ext":null}
     */

    public MetaBean meta;
    public List<ListBean> list;

    /**
     * ext is a String, and it is null in the sample.
     */
    public static class MetaBean implements Serializable {
        /**
         * pageNum : 1
         * pageSize : 10
         * pages : 1
         * total : 1
         * ext : null
         */

        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
        public String ext;
    }

    /**
     * roomId and uid are Strings even though the sample values are digits, so they compare as
     * text.
     */
    public static class ListBean implements Serializable {
        /**
         * assetBusinessType : receive_anchor_starlight
         * createTime : 1651709950000
         * currentAmount : 2010101010
         * currentId : demo_user
         * currentName : demo_user
         * currentNum : 0
         * id : 1511593
         * name : demo_user
         * number : 0.02
         * roomId : 184250
         * uid : 8139801
         */

        public String assetBusinessType;
        /**
         * A long is needed here: the sample value 1651709950000 is far above 2147483647.
         */
        public long createTime;
        /**
         * A double holds 2010101010 exactly. An int would also fit it, but with only about 6% room
         * left below 2147483647.
         */
        public double currentAmount;
        public String currentId;
        public String currentName;
        public long currentNum;
        public long id;
        public String name;
        /**
         * This value is fractional (0.02 in the sample). A binary double cannot hold 0.02 exactly,
         * so showing it needs rounding when formatted.
         */
        public double number;
        public String roomId;
        public String uid;
    }
}
