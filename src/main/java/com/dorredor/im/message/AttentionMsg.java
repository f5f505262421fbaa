/*
 * Body decoded for ATTENTION_MSG; Gson matches keys by field name, so renaming a field makes that
 * value silently stay at its default.
 */
package com.dorredor.im.message;

/**
 * 10011 关注
 */
public class AttentionMsg implements IMMessageInf {
    public String nickname;
    public boolean firstCharge;
    public int superAdmin;
    public int anchorLevel;
    public int vipLevel;
    public String figureUrl;
    public int uid;
    public int toId;
    public int roomAdmin;
    public int userLevel;
}
