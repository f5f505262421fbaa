/*
 * Plain data holder for a guest id and its signature.
 */
package com.dorredor.entity;

/**
 * desc   :从服务端获取的游客信息，用于登录游客用户
 */
public class Guest {

    public String guestId;
    public String guestSignature;

}
