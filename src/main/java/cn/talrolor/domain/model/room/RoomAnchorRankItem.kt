/*
 * One anchor rank entry: room, user, name, avatar, level and live status; the class is open for
 * subclassing.
 */
package cn.talrolor.domain.model.room

open class RoomAnchorRankItem(

    private val roomId: Int,

    private val userId: Int,

    private val userName: String,

    private val figureUrl: String,

    private val level: Int,

    private val liveStatus: Int
)
