package app.signaling.model

import app.annotations.NameAlias
import com.calmedor.live.modules.live.model.LiveCateModel

/**
 * <p>描述：房间管理</p>
 */
data class RoomEditModel(
    @NameAlias("is_pass_room")
    var pass: Int = 0,
    @NameAlias("room_name")
    val roomName: String = "",
    @NameAlias("room_cover")
    var roomCover: String = "",
    @NameAlias("room_intro")
    val intro: String = "",
    @NameAlias("room_background")
    val backImgId: String = "",
    @NameAlias("back_img")
    var backImg: String = "",
    @NameAlias("mic_num")
    val micNum: Int = 1,
    @NameAlias("cate_info")
    val cate: LiveCateModel = LiveCateModel()
)
