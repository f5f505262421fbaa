/*
 * Pairs user and anchor levels for EnterRoomMsg.level; it is not a message body itself.
 */
package com.dorredor.im.message;

public class LevelInfoTotal {
    public LevelMode userLevel;
    public LevelMode anchorLevel;
}
