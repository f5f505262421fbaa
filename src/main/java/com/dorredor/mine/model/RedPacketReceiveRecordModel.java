/*
 * Serializable record of red packets received: three top-level values give an amount and two
 * counts, and receiveRedpacketListDTO lists each receipt with its amount, time, anchor, gift and
 * theBest flag.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class RedPacketReceiveRecordModel implements Serializable {
    public double receiveCountRmb;
    public int bestCountNum;
    public int receiveCountNum;

    public List<ReceiveRedpacketListDTOBean> receiveRedpacketListDTO;

    public static class ReceiveRedpacketListDTOBean {
        public boolean theBest;
        public double rmb;
        public long getTime;
        public String anchorUname;
        public String giftName;
    }


}
