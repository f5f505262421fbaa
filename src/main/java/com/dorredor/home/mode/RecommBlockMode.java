/*
 * Holds one recommended block of live rooms with paging data. list reuses HomeLiveEntity.DataBean,
 * so a block's rooms parse with that class's alternate keys. meta is a MetaBean with page number,
 * size, page count and total. The nested ListBean and its CategoryBean mirror a raw room shape
 * whose loosely typed fields are declared as Object.
 */
package com.dorredor.home.mode;

import java.util.List;

public class RecommBlockMode {

    /**
     * Typed as DataBean rather than ListBean, so keys such as "cover" and "nickname" land in image
     * and anchorName through DataBean's alternates.
     */
    public List<HomeLiveEntity.DataBean> list;

    public MetaBean meta;

    public static class ListBean {
        public int anchorId;
        public List<CategoryBean> categories;
        public CategoryBean category;
        public String cover;
        public long createTime;
        public String figureUrl;
        public int hits;
        public int id;
        public String label;
        public String name;
        public String nickname;
        public String screenMode;
        /**
         * Object-typed fields like this one accept any JSON shape: Gson turns objects into maps,
         * arrays into lists and numbers into doubles.
         */
        public Object screenshot;
        public int status;
        public int steamStatus;
        public Object topics;
        public int type;
        public long upTime;

        public static class CategoryBean {
            public int advertStatus;
            public Object adverts;
            public String coverUrl;
            public int id;
            public String name;
            public String recommendIconUrl;
            public String smallIconUrl;
            public Object topics;
        }
    }

    public static class MetaBean {
        public Object ext;
        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }
}
