/*
 * One page of room search results. meta controls whether the fragment enables load-more, and list
 * holds the live-room entries that go straight to the grid adapter. ListBean is a separate nested
 * room description with its own anchor info.
 */
package com.dorredor.search.model;

import com.dorredor.entity.PageMetaModel;
import com.dorredor.home.mode.HomeLiveEntity;

import java.io.Serializable;
import java.util.List;

public class SearchRoomModel implements Serializable {
    /**
     * When meta is null, the fragment keeps load-more enabled.
     */
    public PageMetaModel meta;
    /**
     * In a refresh response, an empty list makes the fragment show its empty layout.
     */
    public List<HomeLiveEntity.DataBean> list;

    /**
     * Room description with the anchor's details nested in anchorInfo; list holds
     * HomeLiveEntity.DataBean rather than this type.
     */
    public static class ListBean implements Serializable{
        //标题
        public String name;
        //直播间人气
        public long hits;
        //屏幕模式[virtical|horizontal]
        public String screenMode;
        //创建时间
        public long createTime;
        //直播间状态0：可用；1：被封禁
        public int status;
        //直播间type1：1v1  2：开放
        public int type;
        //直播间封面地址
        public String cover;
        public List<String> topics;
        //直播间id
        public long id;
        //主播信息
        public AnchorInfoBean anchorInfo;

        /**
         * Anchor details attached to one ListBean room.
         */
        public static class AnchorInfoBean implements Serializable{
            //主播关注粉丝数
            public int fansNum;

            // 0 否  1 是
            public int isAnchor;
            //主播头像
            public String figureUrl;
            //主播id
            public long id;
            //主播昵称
            public String nickname;
            //屏幕模式[virtical|horizontal]
            public String screenMode;
            //直播分类
            public String liveCategory;
            //直播状态
            public int liveStatus;
            //直播类型id
            public int liveCategoryId;
            //关注状态
            public int followStatus;
            //人气值
            public int popularity;
            //创建时间
            public long createTime;
        }
    }

}
