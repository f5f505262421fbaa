/*
 * One payment channel as received: its channel id, display name and icon picture.
 */
package com.dorredor.config.pay;

import java.io.Serializable;

public class PayChannelModel implements Serializable {
    /**
     * 渠道id
     */
    public String channel;

    /**
     * 渠道名称
     */
    public String name;

    /**
     * 渠道图标
     */
    public String pic;
}
