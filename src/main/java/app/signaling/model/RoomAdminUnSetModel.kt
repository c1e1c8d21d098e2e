package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * The JSON key keeps the "recieve" spelling, so it must match exactly.
 */
data class RoomAdminUnSetModel(
    /** recipient */
    @JsonAnnotations.NameAlias(value = ["recieve_user_id"])
    val recieveUserId: String = "",
)
