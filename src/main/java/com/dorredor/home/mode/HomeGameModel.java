/*
 * A serializable record of one game entry: its id, name, icon and URL, plus the halfScreen and
 * vertical flags.
 */
package com.dorredor.home.mode;

import java.io.Serializable;

public class HomeGameModel implements Serializable {

    public String gameIcon;
    public int gameId;

    public String gameName;
    public String gameUrl;

    public String gateDesc;
    public boolean halfScreen;
    public boolean vertical;

}
