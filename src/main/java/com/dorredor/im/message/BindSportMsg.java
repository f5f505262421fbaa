/*
 * Body decoded for ANCHOR_BIND_SPORT_MSG; matchId and status stay 0 when their keys are absent.
 */
package com.dorredor.im.message;

/**
 * 直播绑定赛事变化
 */
public class BindSportMsg implements IMMessageInf {

    public boolean isAssociate;
    public String roomId;
    public int matchId;
    public String awayTeamName;
    public String homeTeamName;
    public int status;
}
