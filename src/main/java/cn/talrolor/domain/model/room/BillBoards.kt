/*
 * Holds one entry of a room's ranking board: user, room, rank, level, coins and change status; as
 * a data class, equality compares all eight fields.
 */
package cn.talrolor.domain.model.room

data class BillBoards(
    /**
     * 用户id
     **/
    private val uid: Int,
    /**
     * 用户名
     **/
    private val userName: String,
    /**
     * 头像url
     **/
    private val figureUrl: String,
    /**
     * 房间id
     **/
    private val roomId: Int,
    /**
     * 排名
     **/
    private val rankNo: Int,
    /**
     * 等级
     **/
    private val level: Int,
    private val changeStatus: Int,
    /**
     * 金币数
     **/
    private val coin: Int
)
