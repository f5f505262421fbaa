/*
 * Keeps one shared, eagerly created list of live activities in the order they were added, so every
 * open screen can be recreated or finished in one call. BaseActivity puts itself here in onCreate
 * and removes itself in onDestroy.
 */
package com.dorredor.base;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityManager {
    private LinkedList<Activity> mActivityLinkedList;

    private static ActivityManager mActivityManager = new ActivityManager();

    private ActivityManager() {
        mActivityLinkedList = new LinkedList<>();
    }

    public static ActivityManager getInstance() {
        return mActivityManager;
    }

    public void put(BaseActivity activity) {
        mActivityLinkedList.add(activity);
    }


    public void remove(BaseActivity activity) {
        mActivityLinkedList.remove(activity);
    }

    public void clear() {
        mActivityLinkedList.clear();
    }

    /**
     * Returns the live list itself, so a caller's changes alter the registry.
     */
    public LinkedList<Activity> getActivityLinkedList() {
        return mActivityLinkedList;
    }

    public void recreateActivity() {
        for (Activity activity : mActivityLinkedList) {
            activity.recreate();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : mActivityLinkedList) {
            activity.finish();
        }
    }
}
