/*
 * Holds one group member's IM user id, role and mute-until time, each with a default, and gives it
 * a custom toString.
 */
package app.chat.model2

data class ChatGroupMemberModel(

    // 用户的 IMUserId
    var imUserId: String = "",

    // 用户的 role
    var role: Int = 200,

    // 用户的 muteUntil
    var muteUntil: Long = 0,

) {
    override fun toString(): String {
        return "ChatGroupMemberInfoModel(imUserId=$imUserId, role=$role, muteUntil=$muteUntil)"
    }
}
