package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

/**
 * jump stays null when jump_data is absent; callers must null-check it.
 */
data class CheckAnchorRoleModel(
    @SerialName("jump_data")
    val jump: RoomJumpInfo? = null
)
