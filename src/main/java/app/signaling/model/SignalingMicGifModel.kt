package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * position defaults to -1 when the key is absent; only micGifSwitch can change.
 */
data class SignalingMicGifModel(
    @JsonAnnotations.NameAlias("position")
    val position: Int = -1,

    @JsonAnnotations.NameAlias("user_id")
    val userId: String = "",

    @JsonAnnotations.NameAlias("mic_gif")
    val micGif: String = "",

    @JsonAnnotations.NameAlias("mic_gif_switch")
    var micGifSwitch: Int = 0
)
