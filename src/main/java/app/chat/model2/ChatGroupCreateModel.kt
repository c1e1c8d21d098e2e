/*
 * Holds a group's owner and member list, both nullable and null by default.
 */
package app.chat.model2

data class ChatGroupCreateModel(
    var owner: GroupMemberModel? = null,
    val members: List<GroupMemberModel>? = null
)
