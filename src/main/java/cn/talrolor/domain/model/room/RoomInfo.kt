package cn.talrolor.domain.model.room

/**
 * Every property is a var, so implementations must provide setters, and a loaded room can be
 * changed in place.
 */
interface RoomInfo {
    /**
     * 房间id
     */
    var id: Int
    /**
     * 主播id
     */
    var anchorId: Int
    /**
     * 房间名称
     */
    var nickname: String
    /**
     * 类型
     */
    var type: Int
    /**
     * 类型分类名称
     */
    var typeName: String
    /**
     * 房间封面
     */
    var cover: String
    /**
     * 房间状态
     */
    var status: Int
    /**
     * 房间热度
     */
    var hits: Int
    /**
     * 主播头像url
     */
    var figureUrl: String
    /**
     * 房间拉流地址
     */
    var pullAddr: String
    /**
     * 房间推流地址
     */
    var pushAddr: String
    /**
     * 停流状态
     */
    var steamStatus: Int
    /**
     * 公告
     */
    var notice: String
    /**
     * 粉丝数量
     */
    var fansNum: Int
}
