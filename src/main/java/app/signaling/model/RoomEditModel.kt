package app.signaling.model

import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.live.model.LiveCateModel

/**
 * <p>描述：房间管理</p>
 */
data class RoomEditModel(
    @SerializedName("is_pass_room")
    var pass: Int = 0,
    @SerializedName("room_name")
    val roomName: String = "",
    @SerializedName("room_cover")
    var roomCover: String = "",
    @SerializedName("room_intro")
    val intro: String = "",
    @SerializedName("room_background")
    val backImgId: String = "",
    @SerializedName("back_img")
    var backImg: String = "",
    @SerializedName("mic_num")
    val micNum: Int = 1,
    @SerializedName("cate_info")
    val cate: LiveCateModel = LiveCateModel()
)
