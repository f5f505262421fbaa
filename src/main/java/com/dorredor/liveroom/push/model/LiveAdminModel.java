/*
 * Serializable holder of an admin's id, nickname and avatar url, with no logic.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class LiveAdminModel implements Serializable{
    public int id;
    public String nickname;
    public String figureUrl;
}
