/*
 * Serializable cost entry made of an id, a grade, a costCoins long and a remark.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class UserNameCostModel implements Serializable {
    public int id;
    public int grade;
    public long costCoins;
    public String remark;
}
