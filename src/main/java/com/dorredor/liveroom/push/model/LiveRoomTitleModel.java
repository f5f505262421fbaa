/*
 * Serializable holder of a room title with its id and room type.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class LiveRoomTitleModel implements Serializable {

    public int id;
    public int roomType;
    public String title;
}
