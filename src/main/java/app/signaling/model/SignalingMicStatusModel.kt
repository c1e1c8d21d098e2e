package app.signaling.model

/**
 * A missing status reads as 0 and a missing position as -1.
 */
data class SignalingMicStatusModel(
    @JsonAnnotations.NameAlias("status")
    val status: Int = 0,
    @JsonAnnotations.NameAlias("position")
    val position: Int = -1,
)
