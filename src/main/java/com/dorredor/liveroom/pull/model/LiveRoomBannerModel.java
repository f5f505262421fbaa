/*
 * Describes a room banner with a mobile picture and direct target, active between the startTime
 * and endTime longs.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;

public class LiveRoomBannerModel implements Serializable {

    public int id;
    public int sender;
    public String room;
    public String mobilePic;
    public String mobileDirect;
    public long startTime;
    public long endTime;
}
