/*
 * Holds a red packet notice for a room: the anchor, the room, the packet count, type and id, and
 * the anchor's level.
 */
package com.dorredor.im.message;

import java.io.Serializable;

/**
 * description：红包消息详情
 */
public class RedPacketMsg implements IMMessageInf {

    public String anchorId;
    public String anchorName;
    public String roomId;
    public int redPacketNum;
    public String redPacketType;
    public String redPacketUuid;
    public AnchorLevel anchorLevel;

    public static class AnchorLevel implements Serializable {
        public int level;
    }
}
