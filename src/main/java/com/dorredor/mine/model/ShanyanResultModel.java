/*
 * Serializable result that carries only an accessToken string.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class ShanyanResultModel implements Serializable {
    public String accessToken;

}
