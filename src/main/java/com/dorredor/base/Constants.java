package com.dorredor.base;

/**
 * App-wide values set at run time: TCIMManager.init picks the IM app id and broadcast group for
 * the environment, the service-contact call fills the official QQ number, and the Flutter side
 * marks a new user task.
 */
public class Constants {
    /**
     * IM group every user joins for app-wide broadcasts.
     */
    public static String APP_GROUP_ID = "";

    public static int TCSDK_APPID;

    /**
     * Customer-service QQ number shown in block and contact dialogs.
     */
    public static String OFFICIAL_QQ = "";

    public static boolean HAS_USER_NEW_TASK = false;
}
