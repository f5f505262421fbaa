/*
 * Pairs a user rank with the ranking board's entries.
 */
package cn.talrolor.domain.model.room

interface RoomUserRankItem {
    /**
     * Nullable, so users of this interface must handle a missing rank.
     */
    val userRank: UserRank?
    val billBoards: List<BillBoards>
}
