/*
 * Pairs a user id with an attention flag; the no-argument constructor leaves them at 0 and false.
 */
package com.dorredor.liveroom.pull.model;

public class AttentionStatusChangeEvent {
    public long userId;
    public boolean isAttention;

    public AttentionStatusChangeEvent() {
    }

    public AttentionStatusChangeEvent(long userId, boolean isAttention) {
        this.userId = userId;
        this.isAttention = isAttention;
    }
}
