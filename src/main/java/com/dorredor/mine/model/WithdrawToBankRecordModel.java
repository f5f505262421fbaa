/*
 * Serializable bank withdrawal record: num, status and statusDesc are kept as Strings, and
 * createdTime is a long.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class WithdrawToBankRecordModel implements Serializable {
    public int id;
    public String uid;
    public String uname;
    public String num;
    public String status;
    public String statusDesc;
    public long createdTime;

}
