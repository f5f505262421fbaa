/*
 * Holds a user's int uid, nickname and figureUrl. In the sample, figureUrl is a bare path, not a
 * full URL.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class MuteUserModel implements Serializable {


    /**
     * uid : 8139802
     * nickname : demo_user
     * figureUrl : /null
     */

    public int uid;
    public String nickname;
    public String figureUrl;
}
