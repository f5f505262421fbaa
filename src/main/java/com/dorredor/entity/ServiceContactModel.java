/*
 * Serializable pair of id and contact, both held as strings.
 */
package com.dorredor.entity;

import java.io.Serializable;

public class ServiceContactModel implements Serializable {

    /**
     * id : 1
     * contact : 3431
     */

    public String id;
    public String contact;

}
