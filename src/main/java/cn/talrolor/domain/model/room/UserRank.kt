/*
 * Identifies a ranked user by id, name, avatar URL, level and room; unlike BillBoards it holds no
 * rank number or coin count.
 */
package cn.talrolor.domain.model.room

data class UserRank(
    /**
     * 用户id
     **/
    private val userId: Int,
    /**
     * 用户名
     **/
    private val userName: String,
    /**
     * 头像url
     **/
    private val figureUrl: String,
    /**
     * 等级
     **/
    private val level: Int,
    /**
     * 房间id
     **/
    private val roomId: Int
)
