/*
 * Constants for network-state events: one string key and three distinct int codes for no network,
 * Wi-Fi and cellular data.
 */
package com.dorredor.config.network;

public class NetworkEvent  {
    public static final String BASE_NETWORK_EVENT = "base_network_event";

    /**
     * 没有网络
     */
    public static final int NOT_NETWORK_EVENT = 0X01;

    /**
     * 是无线网络
     */
    public static final int YES_NETWORK_WIFI_EVENT = 0X02;

    /**
     * 是流量网络
     */
    public static final int YES_NETWORK_GPRS_EVENT = 0X03;
}
