/*
 * Body for ROOM_SET_ADMIN_MSG. Both parties appear twice, as from/to ids with names and as nested
 * LiveAdminUserBean records; Gson fills each copy from its own keys, so the copies match only when
 * the sender's JSON makes them match.
 */
package com.dorredor.im.message;

/**
 * 20005 房管状态操作,设置房管的通知 / 广播
 */
public class LiveAdminStatusMsg implements IMMessageInf{

    public int from;
    public String fromName;
    public LiveAdminUserBean fromUser;
    public String reason;
    public int code;
    public int to;
    public String toName;
    public LiveAdminUserBean toUser;
    public int result;

    public static class LiveAdminUserBean {
        public int anchorLevel;
        public String nickname;
        public boolean firstCharge;
        public int roomAdmin;
        public int superAdmin;
        public int vipLevel;
        public int userLevel;
        public String figureUrl;
        public int uid;
    }
}
