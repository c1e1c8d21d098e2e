package app.room.model

import app.chat.model2.RoomJumpInfo
import com.google.gson.annotations.SerializedName

/**
 * The /room/track answer: the game banners a live room shows; a tap on one jumps like any other
 * jump info.
 */
data class GameListModel(
    @SerializedName("game_list") val gameList: List<GameItemModel> = emptyList()
) {
    class GameItemModel(@SerializedName("img") var img: String = "") : RoomJumpInfo()
}
