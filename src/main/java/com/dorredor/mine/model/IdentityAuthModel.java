/*
 * Holds desc and authStatus, both as plain strings.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class IdentityAuthModel implements Serializable {

    /**
     * desc : 已认证：2
     */

    public String desc;
    public String authStatus;
}
