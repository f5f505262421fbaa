/*
 * Summarizes a red packet's grab record: amounts sent and grabbed, the caller's own share, whether
 * all were taken, the anchor's name and figure, and one entry per grab.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;
import java.util.List;

public class LiveRoomRedPacketRecordModel implements Serializable {

    public int num;
    public double selfGetRmb;
    public int getNum;
    public boolean allGet;
    public String anchorUname;
    public String anchorFigureUrl;
    public double getRmb;
    public double realSendRmb;
    public List<RedPacketGrabRecordDTOsBean> redPacketGrabRecordDTOs;

    /**
     * One grab entry with the grabber's name, figure, amount and level; theBest flags the entry
     * marked as best.
     */
    public static class RedPacketGrabRecordDTOsBean implements Serializable {

        public String uname;
        public String figureUrl;
        public double rmb;
        public int userLevel;
        public boolean theBest;
    }
}
