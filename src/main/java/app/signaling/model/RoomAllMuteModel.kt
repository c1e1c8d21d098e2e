/*
 * Gson-mapped signaling payload with a single integer mute flag, zero by default.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomAllMuteModel(
    @field:SerializedName("is_all_ban_speak") val allMembersMuted: Int = 0
)
