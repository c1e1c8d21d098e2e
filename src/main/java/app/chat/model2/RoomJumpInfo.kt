package app.chat.model2

import json.JsonField
import java.io.Serializable

open class RoomJumpInfo(
    @field:JsonField("title")
    var title: String = "",
    @field:JsonField("jump_url")
    var jumpUrl: String = "",
    @field:JsonField("jump_method")
    var jumpMethod: String = "",
    @field:JsonField("expand")
    var expand: String = "",
    @field:JsonField("room_id")
    var roomId: String = "",
    @field:JsonField("user_id")
    var userId: String = "",
    @field:JsonField("p_frame")
    var pFrame: Int = 1
) : Serializable
