/*
 * Serializable page of red packet gold receipts: list holds one entry per receipt with amount,
 * time and uname, and meta holds the paging data.
 */
package com.dorredor.mine.model;

import com.dorredor.entity.PageMetaModel;

import java.io.Serializable;
import java.util.List;

public class RedPacketGoldReceiveModel implements Serializable {
    public List<ListBean> list;

    public PageMetaModel meta;

    public static class ListBean implements Serializable {
        public double number;
        public long createTime;
        public String uname;
    }
}
