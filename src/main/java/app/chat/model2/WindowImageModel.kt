package app.chat.model2

import com.google.gson.annotations.SerializedName

/**
 * Adds a window_img string to the fields inherited from RoomJumpInfo.
 */
class WindowImageModel : RoomJumpInfo() {

    // 窗口
    @SerializedName("window_img")
    var img: String = ""

}
