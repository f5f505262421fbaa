/*
 * Serializable pair of level records, anchor and user, sharing one LevelInfo shape of uid, level,
 * type and experience values.
 */
package com.dorredor.entity;

import java.io.Serializable;

public class UserLevelMode implements Serializable {
    public LevelInfo anchorLevel;
    public LevelInfo userLevel;

    public static class LevelInfo implements Serializable {
        public int uid;
        public int level;
        public String type;
        public long exp;
        public long nextLevelExp;
        public String framePic; //头像经验框
    }
}
