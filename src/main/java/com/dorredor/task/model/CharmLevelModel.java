/*
 * A serializable charm level: the current charm, the charm needed for the next level, the group
 * name, code and id, and the list of level privileges.
 */
package com.dorredor.task.model;

import java.io.Serializable;
import java.util.List;

public class CharmLevelModel implements Serializable {
    /**
     * charm : 0
     * code : 0
     * groupName :
     * id : 0
     * list : [{}]
     * nextCharm : 200
     */

    public int charm;
    public int code;
    public String groupName;
    public int id;
    public int nextCharm;
    /**
     * 等级特权集合
     */
    public List<LevelPrivilegeModel> list;

    public static class ListBean {


    }
}
