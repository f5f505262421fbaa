/*
 * Serializable withdrawal record with a String id, a time, way and platform strings, an int state
 * and a money amount.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class WithdrawRecordModel implements Serializable {
    public String id;
    public long time;
    public String way;
    public String platform;
    public int state;
    public double money;
}
