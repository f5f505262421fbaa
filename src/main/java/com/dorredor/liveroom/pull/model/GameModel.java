/*
 * Describes a game entry by id, name, picture and link, with two flags for vertical and
 * half-screen mobile display.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;

public class GameModel implements Serializable {

    public String id;
    public String name;
    public String desc;
    public String pic;
    public String gameLink;
    public String from;
    public boolean mobileVertical;
    public boolean mobileHalfScreen;
}
