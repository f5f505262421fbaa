/*
 * Serializable record of sent red packets: a total count and amount, plus one list entry per
 * packet giving its created time, type, real amount and allGet flag.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class RedPacketSendRecordModel implements Serializable {
    public int sendCountNum;
    public double sendCountRmb;

    public List<SendRedpacketListDTOBean> sendRedpacketListDTO;

    public static class SendRedpacketListDTOBean implements Serializable {
        public long createdTime;
        public String redPacketType;
        public double realSendRmb;
        public boolean allGet;


    }

}
