package app.signaling.model

/**
 * A missing position reads as -1 and a missing remark as empty.
 */
data class SignalingMicRemarkModel(
    @JsonAnnotations.NameAlias("position")
    val position: Int = -1,
    @JsonAnnotations.NameAlias("remark")
    val remark: String = ""
)
