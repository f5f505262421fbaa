/*
 * Holds a page of live rooms. meta carries the paging data and data carries one DataBean per room,
 * each with an optional nested CategoryBean. The room array may come under "list" or "data", and
 * several room fields also take an alternate key, so two response shapes map onto this class.
 * RecommBlockMode reuses DataBean for its block lists.
 */
package com.dorredor.home.mode;

import com.dorredor.entity.PageMetaModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <p>说明：首页模块——直播列表</p>
 */
public class HomeLiveEntity implements Serializable {

    public PageMetaModel meta;

    @SerializedName(value = "list",alternate = {"data"})
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public int anchorId;
        @SerializedName(value = "anchorHead",alternate = {"figureUrl"})
        public String anchorHead;
        /**
         * The annotation applies to anchorName despite the blank line below it, so a "nickname"
         * key also fills this field.
         */
        @SerializedName(value = "anchorName",alternate = {"nickname"})

        public String anchorName;

        public CategoryBean category;

        public long createTime;

        //主队名字
        public String homeTeamName;
        public String homeTeamLogoUrl;

        //客队名字
        public String awayTeamName;
        public String awayTeamLogoUrl;

        public String label;

        /**
         * The room id may arrive as "id". It is separate from the id inside the nested category.
         */
        @SerializedName(value = "roomId",alternate = {"id"})
        public int roomId;

        @SerializedName(value = "roomName",alternate = {"name"})
        public String roomName;

        /**
         * Reads "hot" or "hits" into a long, so counts above the int range still fit.
         */
        @SerializedName(value = "hot",alternate = {"hits"})
        public long hot;

        @SerializedName(value = "image",alternate = {"cover"})
        public String image;
        public String code;

        public String labelIconUrl;

        /**
         * This flat categoryName sits beside the nested category object. Gson fills each one only
         * from its own key.
         */
        public String categoryName;

        public long upTime;
        public String screenshot;
        public String screenMode;

        public int status;

        public int type;
        public List<String> topics;
        public int fansNum;

        public int steamStatus;

        public boolean vauth;

        public static class CategoryBean implements Serializable{
            public int id;
            public String name;
            public String recommendIconUrl;
            public String smallIconUrl;
        }
    }

}
