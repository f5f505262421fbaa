/*
 * Holds the same two flags as UserBigOrBoderModel, borkerFlag and bigCustomerFlag, in a separate
 * class.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class UserBigOrBorkerModel implements Serializable {
    public boolean borkerFlag;
    public boolean bigCustomerFlag;


}
