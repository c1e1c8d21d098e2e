/*
 * Serializable Gson model of a jump target, holding a title, jump URL and method, an expand
 * string, room and user IDs, and pFrame; RecommendItem extends it.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RoomJumpInfo(
    @field:SerializedName("title")
    var title: String = "",
    @field:SerializedName("jump_url")
    var jumpUrl: String = "",
    @field:SerializedName("jump_method")
    var jumpMethod: String = "",
    @field:SerializedName("expand")
    var expand: String = "",
    @field:SerializedName("room_id")
    var roomId: String = "",
    @field:SerializedName("user_id")
    var userId: String = "",
    @field:SerializedName("p_frame")
    var pFrame: Int = 1
) : Serializable
