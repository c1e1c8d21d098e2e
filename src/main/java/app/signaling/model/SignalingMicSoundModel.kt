/*
 * Gson model for one mic seat's sound state: position, user and IM user ids, and separate person
 * and mic open-sound flags, both defaulting to false.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingMicSoundModel(
    @SerializedName("position")
    val position: Int = -1,
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("im_user_id")
    val imUserId: String = "",
    @SerializedName("person_open_sound")
    val personOpenSound: Boolean = false,
    @SerializedName("mic_open_sound")
    val micOpenSound: Boolean = false,
)
