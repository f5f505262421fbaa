package com.dorredor.config.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorredor.base.BaseApplication;

/**
 * Reports the current connection as one of the NetworkEvent codes: no network, Wi-Fi or mobile
 * data.
 */
public class NetworkManager {

    private static volatile NetworkManager instance;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * NOT_NETWORK_EVENT (1) when nothing is connected, YES_NETWORK_WIFI_EVENT (2) for Wi-Fi or
     * Ethernet, and YES_NETWORK_GPRS_EVENT (3) for any other connected network.
     */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkEvent.NOT_NETWORK_EVENT;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkEvent.YES_NETWORK_WIFI_EVENT;
        }
        return NetworkEvent.YES_NETWORK_GPRS_EVENT;
    }
}
