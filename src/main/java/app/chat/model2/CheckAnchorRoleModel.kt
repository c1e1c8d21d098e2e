/*
 * Wraps the optional jump_data object, which stays null when the key is absent.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class CheckAnchorRoleModel(
    @SerializedName("jump_data")
    val jump: RoomJumpInfo? = null
)
