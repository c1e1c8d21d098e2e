/*
 * Gson-mapped signaling payload that ties a position and two user ids to two sound flags. The
 * position defaults to -1 and both flags default to false.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingPersonSoundModel(
    @field:SerializedName("position") val position: Int = -1,
    @field:SerializedName("user_id") val userId: String = "",
    @field:SerializedName("im_user_id") val imUserId: String = "",
    @field:SerializedName("person_open_sound") val personOpenSound: Boolean = false,
    @field:SerializedName("mic_open_sound") val micOpenSound: Boolean = false
)
