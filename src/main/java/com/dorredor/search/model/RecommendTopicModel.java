package com.dorredor.search.model;

import java.util.List;

/**
 * A recommended topic together with the rooms listed under it.
 */
public class RecommendTopicModel {

    public RecTopic topic;

    public List<RoomInfoModel> rooms;

    /**
     * The topic field here holds the topic text. The outer topic field holds this whole object.
     */
    public static class RecTopic {
        public int id;

        public String topic;
    }

    public static class RoomInfoModel {
        //创建时间
        public long createTime;
        //封禁到期时间
        public long banTime;
        //直播间封面地址
        public String cover;
        //描述
        public String name;
        //直播间下播时间
        public long downTime;
        //直播间头像
        public String figureUrl;
        //主播PID
        public long anchorId;
        //直播间id
        public long id;
        //昵称
        public String nickname;
        //节目单
        public String notice;
        //播放地址
        public String pullAddr;
        //推流地址
        public String pushAddr;
        //屏幕模式[virtical|horizontal]
        public String screenMode;
        //直播间状态0：可用；1：被封禁
        public int status;
        //直播状态 0:未开播， 1：正常开播， 2：关播。
        public int steamStatus;
        //直播间分类 1:休闲 ，2：娱乐，3：电竞，4：文化，5：音乐
        public int type;
        //直播间上播时间
        public long upTime;
        public long hits;
        //关注状态
        public int followStatus;

        public List<String> topics;
    }
}
