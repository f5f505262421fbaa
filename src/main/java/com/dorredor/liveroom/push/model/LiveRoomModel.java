/*
 * Serializable room record with no behaviour: ids, name, notice, status and type codes, screen
 * mode, hits, times, cover, push address and stream status.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class LiveRoomModel implements Serializable {

    public int id;
    public int anchorId;
    public String name;
    public String notice;
    public String desc;
    public int status;
    public int type;
    public String screenMode;
    public int hits;
    public long upTime;
    public String cover;
    public String pushAddr;
    public long createTime;
    public long banTime;
    public int steamStatus;
}
