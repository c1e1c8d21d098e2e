package messagemodel

import app.chat.model2.RoomJumpInfo
import com.google.gson.annotations.SerializedName

/**
 * One system or official notice of /community/sysMsgList. type picks the row: 1 text, 2 image with
 * title, any other the default row; jump, when present, is where "see" leads.
 */
data class ListItemB(
    @SerializedName("type") var type: Int = 0,
    @SerializedName("content") var content: Content? = null,
    @SerializedName("image") var image: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("create_at") var createAt: String = "",
    @SerializedName("jump") var jump: RoomJumpInfo? = null,
) {
    /** The notice text; it may hold [crystal_icon], [diamond_icon] and [points_icon] placeholders. */
    data class Content(@SerializedName("text") var text: String? = null)
}
