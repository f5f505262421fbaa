/*
 * Serializable set of counters and totals, with no logic: hearts, fans, time, peak hits, coins,
 * gift givers and gift counts.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class EndLiverRoomModel implements Serializable{
    public int littleHeartNum;
    public int fansNum;
    public long times;
    public long maxHits;
    public long riceCoinsNum;
    public int gifterNum;
    public int giftNum;
    public int  freeGiftNum;
}
