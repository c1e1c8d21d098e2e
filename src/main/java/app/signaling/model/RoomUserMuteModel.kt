/*
 * Holds a signaling payload's receiving user ID and mute expiry value, mapped from JSON keys by
 * Gson.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomUserMuteModel(
    @SerializedName("recieve_user_id")
    val recieveUserId: String = "",
    @SerializedName("ban_speak_expire")
    val muteExpiry: Long = 0
)
