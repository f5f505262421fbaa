/*
 * A serializable charm upgrade item with its id, name, description and icon.
 */
package com.dorredor.task.model;

import java.io.Serializable;

public class CharmUpgradeHelperModel implements Serializable {
    public String desc;
    public String icon;
    public int id;
    public String name;
}
