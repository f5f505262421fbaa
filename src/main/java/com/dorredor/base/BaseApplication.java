package com.dorredor.base;

import android.app.Activity;
import android.os.Bundle;

import com.dorredor.BuildConfig;
import com.dorredor.http.NetChangeBroadCastReciver;
import com.dorredor.im.TCIMManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.veldelor.grab.api.base.EntApplication;

import skin.support.SkinCompatManager;

/**
 * The application (the manifest's android:name). It is reachable statically for code without a
 * Context, keeps the activity in front as mCurrentActivity, and sets up at start what the rest of
 * the app uses: the logger (EntApplication), FileDownloader, skin switching, the IM SDK and the
 * network watcher that posts base_network_event.
 */
public class BaseApplication extends EntApplication {

    private static BaseApplication sApplication;

    /**
     * The most recently created or resumed activity; null once it is destroyed and no other has
     * taken its place.
     */
    public Activity mCurrentActivity;

    public static BaseApplication getApplication() {
        return sApplication;
    }

    public Activity getActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onCreate() {
        // Set first: preference helpers read getApplication() when their classes load.
        sApplication = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new CurrentActivityCallbacks());
        FileDownloader.setup(this);
        SkinCompatManager.init(this);
        TCIMManager.getInstance().init(this);
        registerReceiver(new NetChangeBroadCastReciver(), NetChangeBroadCastReciver.getIntentFilter());
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * Theme of the one-key login authorization page. The one-key login service is not available
     * here (its stand-in shows no authorization page), so there is no page to theme and the
     * login screen falls back to SMS login.
     */
    public void shanYanSetAuthThemeConfig() {
    }

    private class CurrentActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mCurrentActivity == activity) {
                mCurrentActivity = null;
            }
        }
    }
}
