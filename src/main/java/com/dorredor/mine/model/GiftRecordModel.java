/*
 * Holds one page of records: meta carries the paging counts and list carries one entry per record,
 * each with gift id, name, count, nickname and time.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * 送礼物记录
 *
 */
public class GiftRecordModel implements Serializable {


    /**
     * list : [{"from":2,"giftId":5,"giftName":"花花","giftNum":88,"id":3554607,"nickname":"demo_user","time":1650874255000}]
     * meta : {"pageNum":1,"pageSize":10,"pages":1,"total":1}
     */

    public MetaBean meta;
    public List<ListBean> list;

    /**
     * Unlike the other page meta types in this package, this one has no ext field.
     */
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

    public static class ListBean implements Serializable {
        /**
         * from : 2
         * giftId : 5
         * giftName : 花花
         * giftNum : 88
         * id : 3554607
         * nickname : demo_user
         * time : 1650874255000
         */

        public int from;
        public int giftId;
        public String giftName;
        public int giftNum;
        public int id;
        public String nickname;
        /**
         * A long is needed: the sample value 1650874255000 exceeds the int maximum of 2147483647.
         */
        public long time;
    }
}
