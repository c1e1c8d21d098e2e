package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

/**
 * Inherits RoomJumpInfo's fields and adds the window_img string as img.
 */
class WindowImageModel : RoomJumpInfo() {

    // 窗口
    @SerialName("window_img")
    var img: String = ""

}
