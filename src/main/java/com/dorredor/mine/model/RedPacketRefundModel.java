/*
 * Serializable refund entry with an unclaimed count kept as a String, a type, an amount and a
 * return time.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class RedPacketRefundModel implements Serializable {
    public String redPacketUngetNum;
    public String redPacketType;
    public double rmb;
    public long returnTime;

}
