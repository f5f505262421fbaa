/*
 * Holds one day's pay figures as strings, with a getter and a setter for each. Values are stored
 * and returned unchanged, with no parsing or checks, so number formatting is left to callers.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class AnchorWagesDetailEntity implements Serializable {

    /**
     * Stored as a String, so adding live pay to merit pay needs parsing first. Nothing here checks
     * totalSalaryPay against its parts.
     */
    private String meritSalaryPay;
    private String liveSalaryPay;
    private String totalSalaryPay;
    private String dayStr;


    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getLiveSalaryPay() {
        return liveSalaryPay;
    }

    public void setLiveSalaryPay(String liveSalaryPay) {
        this.liveSalaryPay = liveSalaryPay;
    }

    public String getMeritSalaryPay() {
        return meritSalaryPay;
    }

    public void setMeritSalaryPay(String meritSalaryPay) {
        this.meritSalaryPay = meritSalaryPay;
    }

    public String getTotalSalaryPay() {
        return totalSalaryPay;
    }

    public void setTotalSalaryPay(String totalSalaryPay) {
        this.totalSalaryPay = totalSalaryPay;
    }
}
