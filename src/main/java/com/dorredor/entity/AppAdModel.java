package com.dorredor.entity;

import java.io.Serializable;

/**
 * @desc app广告对象实体
 */
public class AppAdModel implements Serializable {

    /**
     * id : 1
     * adType : 1
     * name : 这是一个app广告对象
     * jumpType : 2
     * onlineStatus : 1
     * weight : 1
     * dayUpperLimit : 3
     * createTime : 1590904117000
     * onlineTime : 1593159823000
     * offlineTime : 1593159816000
     */

    public int id;
    /**
     * adType, jumpType, onlineStatus and useStatus are strings, so compare with "1", not the int
     * 1.
     */
    public String adType;
    public String name;
    public String imgUrl;
    public String jumpUrl;
    public String jumpType;
    public String onlineStatus;//是否上线(0:下线1:上线)
    public int weight;//权重
    public int dayUpperLimit;//0 表示无限制
    public String createBy;
    public long createTime;//创建时间
    /**
     * Like createTime, these are epoch milliseconds in the sample above.
     */
    public long onlineTime;
    public long offlineTime;
    public String useStatus;//使用状态(0:下线1:上线)
}
