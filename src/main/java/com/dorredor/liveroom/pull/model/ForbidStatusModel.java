/*
 * Holds an anchor's forbid state as an int flag with a long expiry time.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;

public class ForbidStatusModel implements Serializable {

    public int anchorId;
    public int forbid;
    public long expireTime;
}
