/*
 * Holds one egg-hit result: egg, anchor and user ids, levels reached, a success flag and creation
 * time, without Serializable.
 */
package com.dorredor.liveroom.pull.model;

public class HitEggMode {

    public int anchorId;
    public long createTime;
    public int eggId;
    public int highestLevel;
    public int id;
    public int level;
    public boolean success;
    public int uid;
}
