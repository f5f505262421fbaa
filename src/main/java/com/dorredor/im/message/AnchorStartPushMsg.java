/*
 * Body decoded for ANCHOR_START_PUSH_MSG; pushTime is a long, and each missing key keeps its Java
 * default.
 */
package com.dorredor.im.message;

public class AnchorStartPushMsg implements IMMessageInf {
    public boolean isTicking;
    public String pushTitle;
    public String pushImg;
    public String pushContent;
    public String pushLink;
    public String pushType;
    public long pushTime;
}
