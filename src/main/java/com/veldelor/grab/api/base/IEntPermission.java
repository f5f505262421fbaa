/*
 * Permission request codes and the check/request contract for camera, audio and file access.
 */
package com.veldelor.grab.api.base;

public interface IEntPermission {
    //权限限制
    public static final int PERMISSION_REQ_CODE_CAMERA = 60001;
    public static final int PERMISSION_REQ_CODE_ACCESS_FILE = 60002;
    /**
     * These codes must stay distinct, because BasePermissionFragment's result switch relies on
     * each one matching a single permission.
     */
    public static final int PERMISSION_REQ_CODE_ACCESS_AUDIO = 60004;

    boolean checkCameraPermission();

    boolean checkAudioPermission();

    boolean checkAcessFilePermission();


    void requestCameraPermission();

    void requestAudioPermission();

    void requestAcessFilePermission();
}
