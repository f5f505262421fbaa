package com.dorredor.im.message;

/**
 * Payload for type 30001, also built for sending by IMMessageFactory.createAnchorStatusMsg.
 */
public class AnchorStatusMsg implements IMMessageInf{
    /**
     * 主播 状态、直播状态 0 关闭、1开播 2房管
     */
    public int status;
}
