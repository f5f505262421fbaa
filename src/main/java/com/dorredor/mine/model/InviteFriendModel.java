/*
 * Holds one invite record: ids, an invite code, counters, creation and expiry times, and an int
 * flag.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class InviteFriendModel implements Serializable {


    /**
     * userId : 8139801
     * inviteCode : demo_user
     * id : 42
     * inviteCount : 20
     * inviteContribution : 99990202
     * createTime : 1621919533000
     * expireTime : 1622524333000
     * flag : 1
     */

    public long userId;
    public String inviteCode;
    public long id;
    public int inviteCount;
    public int inviteContribution;
    /**
     * Both times are longs. The sample values 1621919533000 and 1622524333000 differ by 604800000,
     * which is seven days in milliseconds.
     */
    public long createTime;
    public long expireTime;
    public int flag;
}
