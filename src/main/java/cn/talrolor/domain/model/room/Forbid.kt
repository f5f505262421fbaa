/*
 * Read-only view of an anchor's forbid flag and its expiry time.
 */
package cn.talrolor.domain.model.room

interface Forbid {
    /**
     * 主播UID
     */
    val anchorId: Int

    /**
     * 是否禁止
     */
    val forbid: Int

    /**
     * 过期时间
     */
    val expireTime: Int
}
