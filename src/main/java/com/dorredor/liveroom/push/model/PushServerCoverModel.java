/*
 * Serializable page of cover entries: list holds each entry's url and id, and meta carries the
 * paging counts.
 */
package com.dorredor.liveroom.push.model;

import com.dorredor.mine.model.MyFansModel;

import java.io.Serializable;
import java.util.List;

public class PushServerCoverModel implements Serializable {

    /**
     * Typed as MyFansModel.MetaBean; the nested MetaBean below is a separate class.
     */
    public MyFansModel.MetaBean meta;
    public List<ListBean> list;

    public static class MetaBean implements Serializable {

        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }

    public static class ListBean implements Serializable {

        public String url;
        public int id;
    }

}
