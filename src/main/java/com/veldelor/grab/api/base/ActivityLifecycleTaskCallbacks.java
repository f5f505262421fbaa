/*
 * Writes one debug line for every activity lifecycle step except saving state, made from the
 * activity's simple class name and the step, e.g. "MainActivity resumed". Nothing is kept between
 * calls, so one instance can serve all activities.
 */
package com.veldelor.grab.api.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.veldelor.grab.utils.LogUtils;

/**
 * Registered by EntApplication: logs each activity's lifecycle under the "lifecycle" tag.
 */
public class ActivityLifecycleTaskCallbacks implements Application.ActivityLifecycleCallbacks {

    private void log(Activity activity, String event) {
        // getSimpleName drops the package, so two activity classes with the same name in different
        // packages log the same text.
        LogUtils.d("lifecycle", activity.getClass().getSimpleName() + " " + event);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        log(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        log(activity, "destroyed");
    }
}
