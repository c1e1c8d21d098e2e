package app.signaling.model

import app.annotations.NameAlias

/**
 * recieveUserId defaults to an empty string when recieve_user_id is absent.
 */
data class RoomAdminSetModel(
    @field:NameAlias("recieve_user_id") val recieveUserId: String = ""
)
