/*
 * Gson-mapped, serializable tag record holding a background image plus a nested image set, with
 * every field defaulting to empty.
 */
package app.compat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonTagModel(
    @SerializedName("bg_img")
    var img: String = "",

    @SerializedName("ware_imgs")
    var waresImage: ImageModel = ImageModel()
):Serializable {
    /**
     * The keys cover, small and moving fill bigImg, smallImg and dynamicImg.
     */
    data class ImageModel(
        @SerializedName("cover")
        var bigImg: String = "",
        @SerializedName("small")
        var smallImg: String = "",
        @SerializedName("moving")
        var dynamicImg: String = "",
    ):Serializable
}
