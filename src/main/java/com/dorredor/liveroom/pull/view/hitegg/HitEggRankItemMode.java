package com.dorredor.liveroom.pull.view.hitegg;

/**
 * One row of an egg's hit rank (GrabMealService.getHitEggRankList): the user's name and the
 * highest level reached.
 */
public class HitEggRankItemMode {

    public int uid;
    public String name;
    public int level;
}
