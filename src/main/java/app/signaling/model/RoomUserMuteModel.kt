package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * Maps ban_speak_expire; a missing key leaves muteExpiry at 0.
 */
data class RoomUserMuteModel(
    @JsonAnnotations.NameAlias("recieve_user_id")
    val recieveUserId: String = "",
    @JsonAnnotations.NameAlias("ban_speak_expire")
    val muteExpiry: Long = 0
)
