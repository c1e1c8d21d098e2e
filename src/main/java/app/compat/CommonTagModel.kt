package app.compat

import app.annotations.NameAlias
import java.io.Serializable

data class CommonTagModel(
    @NameAlias("bg_img")
    var img: String = "",

    @NameAlias("ware_imgs")
    var waresImage: ImageModel = ImageModel()
):Serializable {
    /**
     * This must stay Serializable, or serializing CommonTagModel throws NotSerializableException.
     */
    data class ImageModel(
        @NameAlias("cover")
        var bigImg: String = "",
        @NameAlias("small")
        var smallImg: String = "",
        @NameAlias("moving")
        var dynamicImg: String = "",
    ):Serializable
}
