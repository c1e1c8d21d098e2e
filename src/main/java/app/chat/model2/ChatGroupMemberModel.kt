/*
 * Holds one group member's userId, nickname and imUserId, each empty by default.
 */
package app.chat.model2

data class GroupMemberModel(
    var userId: String = "",
    val nickname: String = "",
    var imUserId: String = ""
) {
}
