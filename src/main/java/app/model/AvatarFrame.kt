/*
 * Gson-mapped avatar frame that pairs txk with the img_ratio float; its toString labels it
 * AvatarFrameModel.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvatarFrame(
    @SerializedName(value = "txk")
    var txk: String = "",

    @SerializedName(value = "img_ratio")
    var ratio: Float = 0f
) : Serializable {
    override fun toString(): String {
        return "AvatarFrameModel(txk=$txk, ratio=$ratio)"
    }
}
