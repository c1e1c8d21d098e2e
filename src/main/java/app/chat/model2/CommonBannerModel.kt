/*
 * Banner carrying an image string on top of RoomJumpInfo's fields, Java-serializable.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonBannerModel(
    @SerializedName("img")
    var img: String = ""
):RoomJumpInfo(),Serializable
