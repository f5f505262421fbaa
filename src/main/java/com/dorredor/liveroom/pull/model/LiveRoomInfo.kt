/*
 * Holds one live room's data: the constructor properties fulfil the RoomInfo contract, while the
 * body adds optional fields that start as null, zero or false and are set after construction. Java
 * serialization covers the body fields too, since they are ordinary instance fields.
 */
package com.dorredor.liveroom.pull.model

import cn.talrolor.domain.model.room.RoomInfo

import com.dorredor.entity.User

import java.io.Serializable

data class LiveRoomInfo(
    override var id: Int,
    override var anchorId: Int,
    override var nickname: String,
    override var figureUrl: String,
    override var notice: String,
    override var cover: String,
    override var pushAddr: String,
    override var pullAddr: String,
    override var status: Int,
    override var steamStatus: Int,
    override var hits: Int,
    override var fansNum: Int,
    override var type: Int,
    override var typeName: String
) : RoomInfo, Serializable {
    /**
     * Being outside the primary constructor, these fields are ignored by the generated equals,
     * hashCode, toString and copy, so a copy gets these defaults again.
     */
    var labels: String? = null
    var name: String? = null
    var upTime: Long = 0
    var topics: List<String>? = null
    var awayTeamName: String? = null
    var homeTeamName: String? = null
    var matchId: String? = null
    var code: String? = null
    var tournamentId: String? = null
    var secondCategoryId: Int = 0
    var secondCategoryName: String? = null
    var isAssociate: Boolean = false
    var greetings: String? = null
    var topTenHourRankNo: Int = 0
    var anchorLevel: User.LevelBean.AnchorLevelBean? = null
    var screenMode: String? = null
    var banTime: Long = 0
    var banReason: String? = null
    var coverH: String? = null
    var coverV: String? = null
    var createTime: Long = 0
    var downTime: Long = 0
    var followStatus: Int = 0
    var desc: String? = null
}
