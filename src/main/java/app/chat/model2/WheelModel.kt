package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

class WheelModel {

    @SerialName("jump_data")
    var jump: RoomJumpInfo? = null

    @SerialName("imgs")
    var list: List<WheelImage> = emptyList()

    @SerialName("wheel_icon")
    var icon: String = ""

    @SerialName("remain_num")
    var count = 0

    class WheelImage {
        /**
         * url is read from the effects key, not from a url key.
         */
        @SerialName("effects")
        var url: String = ""

        @SerialName("win_img")
        var win: String = ""
    }
}
