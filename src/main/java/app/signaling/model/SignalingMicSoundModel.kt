package app.signaling.model

/**
 * Position defaults to -1 when absent, apart from any non-negative slot; both sound flags default
 * to false.
 */
data class SignalingMicSoundModel(
    @JsonAnnotations.NameAlias("position")
    val position: Int = -1,
    @JsonAnnotations.NameAlias("user_id")
    val userId: String = "",
    @JsonAnnotations.NameAlias("im_user_id")
    val imUserId: String = "",
    @JsonAnnotations.NameAlias("person_open_sound")
    val personOpenSound: Boolean = false,
    @JsonAnnotations.NameAlias("mic_open_sound")
    val micOpenSound: Boolean = false,
)
