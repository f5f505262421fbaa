/*
 * Body for ROOM_FORBID_MSG describing a moderation action, with operator-prefixed fields for who
 * acted and target-prefixed fields for whom it applied to. Role flags such as operatorAnchor are
 * ints, not booleans.
 */
package com.dorredor.im.message;

import java.io.Serializable;

/**
 * 直播间管理员操作消息
 */
public class LiveForbidMsg implements Serializable,IMMessageInf{
    public int liveId;

    /**
     * 操作者Id
     */
    public int operatorId;
    public int operatorLevel;
    public int operatorAnchor;
    public int operatorRoomAdmin;
    public int operatorSuperAdmin;
    public String operatorName;
    public int operatorVipLevel;

    /**
     * 目标Id
     */
    public int targetId;
    public String targetName;
    public int targetLevel;
    public int targetRoomAdmin;
    public int targetVipLevel;
    public boolean targetFirstCharge;
    /**
     * 禁言有效期[时间戳]。注，这里是毫秒级时间戳。
     */
    public long expireTime;

    /**
     * 禁言类型 1-全体禁言 2-禁言用户 3-取消禁言用户 4-取消全体禁言
     */
    public int forbid;
}
