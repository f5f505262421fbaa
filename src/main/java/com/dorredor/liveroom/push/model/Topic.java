/*
 * Topic record with its creation time, id, recommend status and use count.
 */
package com.dorredor.liveroom.push.model;

public class Topic {
    /**
     * 话题
     */
    public String topic;
    public long createTime;
    public long id;
    public int recommendStatus;
    public int useNum;
}
