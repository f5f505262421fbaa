/*
 * Body for USER_LEVEL_UPGRADE_MSG, carrying level and experience values, balances, sender flags
 * and a privilege list.
 */
package com.dorredor.im.message;

import java.util.List;

/**
 * 用户等级、经验变化
 */
public class LevelExpChangeMsg implements IMMessageInf{

    public List<PrivilegeMode> privilege;
    public int uid;
    public String type;
    public int originLevel;
    public int level;
    public long levelExp;
    public long exp;
    public long nextLevelExp;
    public double liveSalary;
    public double meritSalary;
    public int riceCoins;
    public int goldCoins;
    public double rmb;
    public int superAdmin;
    public int roomAdmin;
    public String nickname;
    public int vipLevel;
    public boolean firstCharge;

    /**
     * One element of the privilege list; Gson builds one per JSON object, leaving level 0 and the
     * strings null for absent keys.
     */
    public static class PrivilegeMode {
        public String code;
        public int level;
        public String pic;
        public String name;
    }
}
