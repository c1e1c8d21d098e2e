/*
 * Holds an optional user profile and an optional share room, both null by default.
 */
package app.model

import app.chat.model2.ChatShareRoomModel
import app.user2.UserProfile

data class C2CInviteFriend(
    var user: UserProfile? = null,
    var room: ChatShareRoomModel? = null
) {
    override fun toString(): String = "C2CInviteFriendModel(user=$user, room=$room)"
}
