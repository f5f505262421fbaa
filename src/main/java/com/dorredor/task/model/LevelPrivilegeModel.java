/*
 * A serializable level privilege: its text, icon, group name, code and id.
 */
package com.dorredor.task.model;

import java.io.Serializable;

public class LevelPrivilegeModel implements Serializable {

    public int code;
    public String groupName;
    public String icon;
    public int id;
    public String privilege;


}
