/*
 * A serializable period with its number, name, bonus, and start and end times.
 */
package com.dorredor.task.model;

import java.io.Serializable;

/**
 * 周期
 */
public class PeriodModel implements Serializable {
    public int bonus;
    public long endTime;
    public String periodName;
    public int periodNum;
    public long startTime;
}
