package com.dorredor.mine.model;

import java.io.Serializable;

public class RechargeOrderModel implements Serializable {

    /**
     * id : 51289
     * orderNo : tradeNo0000000000000000000001
     * channel : wx
     * paid : false
     */

    public String id;
    public String orderNo;
    public String channel;
    /**
     * paid is false in the sample's new order.
     */
    public boolean paid;
}
