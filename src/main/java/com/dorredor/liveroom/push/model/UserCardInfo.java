/*
 * Serializable user card data parsed by Gson, with follow counts, admin and mic flags, levels,
 * vip, sex and a frame picture.
 */
package com.dorredor.liveroom.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCardInfo implements Serializable {
    public String name;
    public int age;
    public int isNiceNum;

    public int chramLevel;
    public int id;
    public boolean follow;// 是否关注
    public int followed;  //  被关注数
    public int follows;  //  关注数
    public int forbid;  //   禁麦
    public int roomAdmin;  //    房管
    public int superAdmin;  //    管理员
    public int niceNum;
    public int level;
    /**
     * Gson maps the JSON key figureUrl onto avatar, so the field can be renamed but the annotation
     * must stay.
     */
    @SerializedName("figureUrl")
    public String avatar; // 头像
    public boolean vauth;
    public int vip;
    public int sex;
    public String framePic;
}
