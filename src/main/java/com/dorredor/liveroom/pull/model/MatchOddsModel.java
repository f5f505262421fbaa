/*
 * Holds odds for a game as three lists of per-company entries, each with two timestamps, a run
 * flag and a float array of values read by position.
 */
package com.dorredor.liveroom.pull.model;

import java.util.List;

public class MatchOddsModel {

    public int gameId;
    public List<CompanyOddsInfo> eo;
    public List<CompanyOddsInfo> uo;
    public List<CompanyOddsInfo> ah;

    public static class CompanyOddsInfo {

        public int cid;
        public String name;
        public long date;
        public long dateInit;
        public int isRun;
        public float[] data;
    }
}
