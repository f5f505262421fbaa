/*
 * Groups a rules text and superior details with a list of message entries. Each entry points at
 * one big customer by uid and name.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class BigCustomerModel implements Serializable {


    /**
     * rules
     */
    public String rules;
    /**
     * 上级名称
     */
    public String superiors;
    /**
     * 上级id
     */
    public int superiorsId;
    /**
     * 大客说明
     */
    public List<AnchorMessageBean> anchorMessage;

    /**
     * This class is static and Serializable, so list entries serialize together with the outer
     * object. No values are defined here for the int status.
     */
    public static class AnchorMessageBean implements Serializable {
        /**
         * message
         */

        public String message;
        /**
         * status
         */

        public int status;
        /**
         * bigCustomerUid
         */

        public int bigCustomerUid;
        /**
         * bigCustomerUname
         */

        public String bigCustomerUname;
        /**
         * id
         */
        public int id;
    }
}
