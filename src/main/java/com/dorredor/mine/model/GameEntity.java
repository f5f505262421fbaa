package com.dorredor.mine.model;

import java.io.Serializable;

public class GameEntity implements Serializable {


    /**
     * id : vioo1654059422fDc
     * name : 幸运夺宝
     * desc : 种子用户专享游戏
     * pic : http://res.example/other/vi/cover/20220601/5get3.jpg
     * gameLink : https://game.example:7000/?uid=8139801&extBack=return
     * mobileVertical : true
     * mobileHalfScreen : true
     * from : mi
     */

    public String id;
    public String name;
    public String desc;
    public String pic;
    /**
     * gameLink is a full URL that already carries its own query parameters.
     */
    public String gameLink;
    /**
     * These flags are JSON booleans, not the 0/1 ints that flags use in other models.
     */
    public boolean mobileVertical;
    public boolean mobileHalfScreen;
    public String from;
}
