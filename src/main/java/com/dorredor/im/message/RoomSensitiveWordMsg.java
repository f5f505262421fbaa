/*
 * Carries one flag telling whether a room's blocked-word list has changed.
 */
package com.dorredor.im.message;

/**
 * description：房间内屏蔽关键字更新的通知，用于提醒主播设置的屏蔽关键字发生了更新
 */
public class RoomSensitiveWordMsg implements IMMessageInf {
    public boolean roomBlockWordsChanged;
}
