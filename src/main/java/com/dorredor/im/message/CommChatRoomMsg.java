/*
 * Chat body for COMMON_CHAT_ROOM_MSG, built by createMessageByType and decoded by
 * parseChildMessage.
 */
package com.dorredor.im.message;

/**
 * 10001 普通直播间聊天消息
 */
public class CommChatRoomMsg implements IMMessageInf {

    /**
     * messageTxt 文本
     */
    public String messageTxt;
    public Sender sender;
    public String msgColor;

    /**
     * id is a String, filled from the card's numeric id through String.valueOf.
     */
    public static class Sender {
        public String id;
        public String nickName;
        public int level;
        public int roomAdmin;
        public int superAdmin;
        public int vipLevel;
        public boolean firstCharge;
    }
}
