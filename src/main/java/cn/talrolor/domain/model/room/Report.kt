/*
 * Carries a user's report: contact, content, photo link and type.
 */
package cn.talrolor.domain.model.room

data class Report(
    private val contact: String,
    private val content: String,
    private val photoLink: String,
    private val type: String,
    private val uid: Int
)
