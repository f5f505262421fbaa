/*
 * Serializable page of withdrawal entries. Unlike RedPacketGoldReceiveModel, which uses
 * PageMetaModel, it declares its own MetaBean with pages, pageNum, total and pageSize.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class RedPacketWithdrawModel implements Serializable {
    public List<ListBean> list;

    public MetaBean meta;

    public static class MetaBean implements Serializable {
        public int pages;
        public int pageNum;
        public int total;
        public int pageSize;
    }

    /**
     * One withdrawal row: rmb, totalRmb and totalRmbWithdrawal are held as ints, status is a
     * String with statusDesc beside it, and ctime is a long while checkTime is an int.
     */
    public static class ListBean implements Serializable {
        public int id;
        public String uid;
        public String uname;
        public String type;
        public int rmb;
        public String openId;
        public String paymentNo;
        public String mchBillno;
        public String status;
        public String reject;
        public String operatorRealName;
        public long ctime;
        public int totalRmb;

        public String statusDesc;
        public int totalRmbWithdrawal;


        public String errCodeDes;
        public int checkTime;
    }
}
