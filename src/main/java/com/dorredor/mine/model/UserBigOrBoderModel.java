/*
 * Serializable pair of boolean flags, borkerFlag and bigCustomerFlag, for one user.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

/**
 * 获取是否大客户经理人
 */
public class UserBigOrBoderModel implements Serializable {
    public boolean borkerFlag;
    public boolean bigCustomerFlag;


}
