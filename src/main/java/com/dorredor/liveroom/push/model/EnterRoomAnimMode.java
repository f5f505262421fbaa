/*
 * Plain holder of a user's level, vip level, avatar url and nickname, with no behaviour.
 */
package com.dorredor.liveroom.push.model;

public class EnterRoomAnimMode {

    public int level;
    public int vipLevel;
    public String figureUrl;
    public String nickName;

}
