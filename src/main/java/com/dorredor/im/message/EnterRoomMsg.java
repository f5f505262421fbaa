/*
 * Body for ENTER_ROOM_MSG; level nests separate user and anchor LevelMode records, and Gson leaves
 * either one null when its key is absent.
 */
package com.dorredor.im.message;

import com.dorredor.entity.User;

/**
 * 10003 进入房间
 */
public class EnterRoomMsg implements IMMessageInf {
    public int rommAdmin;
    public String nickname;
    public int superAdmin;
    public String figureUrl;
    public LevelInfoTotal level;
    public int id;
    public User.VipBean vip;
}
