/*
 * One page of anchor search results: paging metadata and anchor entries. ListBean carries the
 * profile, follow state and live status of one anchor, and SearchAllModel.users also holds this
 * type.
 */
package com.dorredor.search.model;

import com.dorredor.entity.PageMetaModel;

import java.io.Serializable;
import java.util.List;

public class SearchAnchorModel implements Serializable {
    public PageMetaModel meta;
    public List<ListBean> list;

    /**
     * Entry for one anchor.
     */
    public static class ListBean {
        //粉丝数
        public int fansNum;
        //头像
        public String figureUrl;
        //主播PID
        public long id;
        //昵称
        public String nickname;
        //屏幕模式[virtical|horizontal]
        public String screenMode;
        //直播分类
        public String liveCategory;
        //直播状态
        public int liveStatus;
        public int liveCategoryId;
        //关注状态
        public int followStatus;
        //人气值
        public int popularity;
        //创建时间
        public long createTime;

        public int isAnchor;
    }

}
