/*
 * Body for LOGIN_STATUS_CHANGE_MSG; every field, timestamp included, is a String.
 */
package com.dorredor.im.message;

/**
 * 多端登陆推送 登陆以后，在别的端登陆 退出当前账号
 */
public class LoginStatusChangeMsg implements IMMessageInf{

    public String timestamp;
    public String reason;
    public String uid;
    public String action;
}
