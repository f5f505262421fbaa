/*
 * A serializable profit summary for one period: its time range, bonus, contributions, current and
 * previous gains, and a ratio with its description.
 */
package com.dorredor.task.model;

import java.io.Serializable;

public class ProfitModel implements Serializable {
    public int bonus;
    public long contributions;
    public long endTime;
    public String gains;
    public String periodName;
    public int periodNum;
    public String previousGains;
    public String ratio;
    public String ratioDesc;
    public long startTime;
}
