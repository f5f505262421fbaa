/*
 * One row of past match results, with date and yieldBall kept as strings and both scores as ints.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;

public class MatchCombatGainsItemModel implements Serializable {

    public String date;
    public String homeName;
    public String awayName;
    public int homeScore;
    public int awayScore;
    public String matchName;
    public String yieldBall;
}
