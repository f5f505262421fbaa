/*
 * Serializable holder of a room's id, status code, reason, time and hit count.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class LiveRoomStatusModel implements Serializable {
    public long id;
    public int status;
    public String reason;
    public long time;
    public long hits;
}
