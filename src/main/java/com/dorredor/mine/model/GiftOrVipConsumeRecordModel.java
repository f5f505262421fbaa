/*
 * Holds one page of consume records: meta carries the paging counts and list carries one ListBean
 * per record.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class GiftOrVipConsumeRecordModel implements Serializable {


    /**
     * list : [{"anchorName":"demo_anchor","createTime":1651801874000,"giftName":"守护-周","giftNum":7,"number":88.2,"roomId":"173605","vipName":"守护"}]
     * meta : {"pageNum":1,"pageSize":10,"pages":1,"total":1,"ext":null}
     */

    public MetaBean meta;
    public List<ListBean> list;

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
     * The sample entry sets both giftName and vipName, together with giftNum 7 and number 88.2.
     */
    public static class ListBean implements Serializable {
        /**
         * anchorName : demo_anchor
         * createTime : 1651801874000
         * giftName : 守护-周
         * giftNum : 7
         * number : 88.2
         * roomId : 173605
         * vipName : 守护
         */

        public String anchorName;
        /**
         * A long is needed here: 1651801874000 in the sample is far above 2147483647.
         */
        public long createTime;
        public String giftName;
        public int giftNum;
        /**
         * A double, because the sample value 88.2 has a fraction.
         */
        public double number;
        public String roomId;
        public String vipName;
    }
}
