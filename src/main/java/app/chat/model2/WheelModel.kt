/*
 * Describes a wheel: optional jump data, an icon, a remain_num count and a list of image pairs.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class WheelModel {

    @SerializedName("jump_data")
    var jump: RoomJumpInfo? = null

    @SerializedName("imgs")
    var list: List<WheelImage> = emptyList()

    @SerializedName("wheel_icon")
    var icon: String = ""

    @SerializedName("remain_num")
    var count = 0

    /**
     * Each entry maps effects to url and win_img to win.
     */
    class WheelImage {
        @SerializedName("effects")
        var url: String = ""

        @SerializedName("win_img")
        var win: String = ""
    }
}
