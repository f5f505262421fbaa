package com.dorredor.im.message;

/**
 * 10002
 */
public class LiveStatusMsg implements IMMessageInf {
    /**
     * reason 直播间状态 开播禁播
     */
    public String reason;

    /**
     * 1 开播 0 未开播  2禁播
     */
    public int status;
    /**
     * 禁播过期时间戳
     */
    public long expires;
    /**
     * 拉流状态 1：正常，2：无信号，-1：回源失败
     */
    public int streamStatus;
}
