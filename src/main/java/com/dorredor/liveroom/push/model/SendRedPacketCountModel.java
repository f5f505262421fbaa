/*
 * Serializable pair of a date string and a send count.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class SendRedPacketCountModel implements Serializable {

    public String date;
    public int sendCount;
}
