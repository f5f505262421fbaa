/*
 * A serializable entry in the anchor ranking. It holds the anchor's profile, live category and
 * counters such as hits, coin and fansNum. No annotations rename anything, so each field reads the
 * JSON key of the same name.
 */
package com.dorredor.home.mode;

import java.io.Serializable;

/**
 * 主播榜
 */
public class HomeRankAnchorModel implements Serializable {


    public int status ;

    public String figureUrl ;


    public String nickname ;


    public String liveCategoryName ;

    public String screenMode  ;

    public long createTime ;

    public long hits ;

    public long id ;

    public int anchor ;

    public long anchorId ;

    public int coin ;

    public int liveCategory ;

    public long fansNum ;

}
