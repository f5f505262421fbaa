/*
 * Read-only contract for a match: its numeric id and two team names.
 */
package cn.talrolor.lib_domian.model.room

interface MatchInfo {

    val matchId:Int

    val homeTeamName:String

    val awayTeamName:String
}
