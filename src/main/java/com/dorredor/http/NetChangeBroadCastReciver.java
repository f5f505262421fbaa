package com.dorredor.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dorredor.config.network.NetworkEvent;
import com.dorredor.config.network.NetworkManager;
import com.dorredor.rxmsg.RxMsgBus;

/**
 * Turns connectivity broadcasts into the RxMsgBus event base_network_event, carrying the
 * NetworkManager type (1 none, 2 Wi-Fi, 3 mobile). Only a change of type is posted, so the sticky
 * broadcast delivered at registration and repeated broadcasts for the same state post nothing.
 */
public class NetChangeBroadCastReciver extends BroadcastReceiver {

    private int mLastNetworkType = NetworkManager.getInstance().getNetworkType();

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int networkType = NetworkManager.getInstance().getNetworkType();
        if (networkType == mLastNetworkType) {
            return;
        }
        mLastNetworkType = networkType;
        RxMsgBus.getInstance().postEvent(NetworkEvent.BASE_NETWORK_EVENT, networkType);
    }
}
