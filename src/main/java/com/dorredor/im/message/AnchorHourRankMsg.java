/*
 * Body decoded for ANCHOR_HOUR_RANK_MSG; rankNo stays 0 when its key is absent.
 */
package com.dorredor.im.message;

public class AnchorHourRankMsg implements IMMessageInf{
    public String roomId;
    public int rankNo;
}
