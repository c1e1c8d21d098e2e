package app.model

import app.annotations.JsonAnnotations
import java.io.Serializable

/**
 * Serializable: any field added must also be serializable, or serializing an instance throws.
 */
data class AvatarFrame(
    @JsonAnnotations.NameAlias(value = "txk")
    var txk: String = "",

    @JsonAnnotations.NameAlias(value = "img_ratio")
    var ratio: Float = 0f
) : Serializable {
    override fun toString(): String {
        return "AvatarFrameModel(txk=$txk, ratio=$ratio)"
    }
}
