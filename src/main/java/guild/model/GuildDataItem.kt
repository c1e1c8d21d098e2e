/*
 * Mutable record of a type, count, description and unread count.
 */
package guild.model

data class GuildDataItem(
    var type: String = "",
    var count: Int = 0,
    var desc: String = "",
    var unReadCount: Int = 0
)
