/*
 * Read-only state of a room treasure box: its idle and active icons, gifts still to send, status
 * and seconds left.
 */
package cn.talrolor.domain.model.room

interface TreasureBox {
    /**
     * 宝箱ID
     */
    val id: Int
    /**
     * 空闲的图标
     */
    val boxImg: String
    /**
     * 激活的图标
     */
    val boxDynamicImg: String
    /**
     * 剩余送礼物数量
     */
    val giftNum: Int
    /**
     * 宝箱状态
     */
    val boxStatus: Int
    /**
     * 剩余秒数
     */
    val leftSeconds: Int
}
