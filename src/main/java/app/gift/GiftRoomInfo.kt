/*
 * Serializable Gson model of a gift panel's room context: the sender's diamond balance and level
 * progress, the receiving room and user, and the mic seats.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo
import app.model.UserLevelInfo
import java.io.Serializable

class GiftRoomInfo : Serializable {

    @SerializedName("user_info")
    var user: LevelInfo? = null

    @SerializedName("receive_room_id")
    var roomId: String? = null

    @SerializedName("receive_user_info")
    var receiveUser: RoomMessageUserModel? = null

    /**
     * Starts as an empty list, so it can be iterated without a null check when the key is absent
     * from the JSON.
     */
    @SerializedName("mic_list")
    var micList: List<GiftMicSeat> = emptyList()

    class LevelInfo {
        @SerializedName("mizuan")
        var diamond: Double = 0.0

        @SerializedName("up_level_progress")
        var level: UserLevelInfo? = null

        @SerializedName("level_progress_jump")
        var levelProgressJump: RoomJumpInfo? = null
    }
}
