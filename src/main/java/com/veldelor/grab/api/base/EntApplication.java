/*
 * Base Application that sets up logging and an activity lifecycle callback at process start.
 * Subclasses decide through isDebug whether LogUtils and the Logger adapter write anything.
 * isMainProcess compares the package name with the name of the running process, which
 * getProcessName finds by looking up the current pid among the running processes.
 */
package com.veldelor.grab.api.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.veldelor.grab.utils.LogUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public abstract class EntApplication extends Application {

    /**
     * Logging is set up first, so the lifecycle callbacks registered after it can already log.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initLogger();
        initActivityLifecycleCallbacks();
    }

    private void initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleTaskCallbacks());
    }

    private void initLogger() {
        // This flag is read once here, but the adapter below calls isDebug on each log call.
        LogUtils.isLoggable = isDebug();
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // 선택사항.(옵션) 스레드 정보 표시 안 함
                .methodCount(0)         // (옵션) 표시할 메서드의 양
                .methodOffset(7)        // (옵션) 호출 스택의 오프셋 숨기기
                .tag("logger")   // (옵션) 글로벌 태그를 사용자 정의할 수 있습니다
                .build();
        // Every log priority and tag passes whenever isDebug returns true.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return isDebug();
            }
        });
    }

    /**
     * Decides whether logging is on for the whole app.
     */
    public abstract boolean isDebug();

    private void initLeakCanary() {
    }

    private void initBlockCanary() {
    }


    /**
     * A null context gives false. The process name matches the package name only in the app's
     * default process.
     */
    public static boolean isMainProcess(Context context) {
        if (context != null) {
            return context.getPackageName().equals(getProcessName(context));
        }
        return false;
    }

    // Polls the running processes until the current pid shows up
    public static final String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = "";
        // The loop ends only once a non-empty name is found, sleeping 100 ms between scans, so the
        // call can block indefinitely.
        while (TextUtils.isEmpty(processName)) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == android.os.Process.myPid()) {
                    processName = process.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Interruption is logged and ignored, so the polling carries on.
                e.printStackTrace();
            }
        }
        return processName;
    }


}
