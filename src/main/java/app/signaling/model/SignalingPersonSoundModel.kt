package app.signaling.model

import app.annotations.NameAlias

/**
 * position defaults to -1 and both sound flags to false when their keys are absent.
 */
data class SignalingPersonSoundModel(
    @field:NameAlias("position") val position: Int = -1,
    @field:NameAlias("user_id") val userId: String = "",
    @field:NameAlias("im_user_id") val imUserId: String = "",
    @field:NameAlias("person_open_sound") val personOpenSound: Boolean = false,
    @field:NameAlias("mic_open_sound") val micOpenSound: Boolean = false
)
