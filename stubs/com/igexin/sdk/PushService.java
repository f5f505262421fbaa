// Stand-in for GeTui's com.igexin.sdk.PushService: the push service class handed to
// PushManager.initialize. Messages are handed on by PushManager in-process, so nothing binds to it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
