/*
 * Body for DIAL_TASK_FINISH_MSG; both income fields are Strings, so parse them before any
 * arithmetic.
 */
package com.dorredor.im.message;

/**
 * 拨盘抽奖完成
 */
public class DialTaskFinishMsg implements IMMessageInf{
    public String anchorId;
    public String salaryIncome;
    public String redIncome;
}
