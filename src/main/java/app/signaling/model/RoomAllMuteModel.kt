package app.signaling.model

import app.annotations.NameAlias

/**
 * allMembersMuted is an Int, not a Boolean, read from is_all_ban_speak, and it defaults to 0.
 */
data class RoomAllMuteModel(
    @field:NameAlias("is_all_ban_speak") val allMembersMuted: Int = 0
)
