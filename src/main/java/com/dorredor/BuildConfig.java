package com.dorredor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.talrolor.justmi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 189;
  public static final String VERSION_NAME = "1.8.9";
  public static final boolean IS_DEBUG = false;
  public static final String UPLOG_URL = "http://log.example/";
  public static final String APK_RELEASE_TIME = "130";
  public static final String HTTP_CALLER = "3003";
  public static final int BUILD_TYPE_INT = 0;
}
