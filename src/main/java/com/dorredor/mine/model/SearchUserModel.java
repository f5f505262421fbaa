/*
 * Gson-mapped user from a search, with roomAdmin, anchor, isForbid and superAdmin stored as ints.
 * Gson fills id from either the uid or the id key, and expireTime from either expireTime or
 * forbidExpireTime, so one class reads both key spellings.
 */
package com.dorredor.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 搜索用户实体
 */
public class SearchUserModel implements Serializable {

    public String figureUrl;
    public String nickname;
    public int roomAdmin;

    /**
     * 用户 ID
     */
    @SerializedName(value = "uid", alternate = {"id"})
    public int id;
    public int anchor;

    /**
     * 禁言过期时间
     */
    @SerializedName(value = "expireTime", alternate = {"forbidExpireTime"})
    public long expireTime;

    /**
     * 禁言状态
     */
    public int isForbid;


    /**
     * 是否超管
     */
    public int superAdmin;

}
