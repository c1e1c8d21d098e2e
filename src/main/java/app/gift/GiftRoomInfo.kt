package app.gift

import app.annotations.NameAlias
import app.chat.model2.RoomJumpInfo
import app.model.UserLevelInfo
import java.io.Serializable

/**
 * Only the outer class implements Serializable.
 */
class GiftRoomInfo : Serializable {

    @NameAlias("user_info")
    var user: LevelInfo? = null

    /**
     * Nullable; null means no receiving room was supplied.
     */
    @NameAlias("receive_room_id")
    var roomId: String? = null

    @NameAlias("receive_user_info")
    var receiveUser: RoomMessageUserModel? = null

    /**
     * The type is non-null and starts as an empty list.
     */
    @NameAlias("mic_list")
    var micList: List<GiftMicSeat> = emptyList()

    class LevelInfo {
        @NameAlias("mizuan")
        var diamond: Double = 0.0

        // The level is read from "up_level_progress" and may be null.
        @NameAlias("up_level_progress")
        var level: UserLevelInfo? = null

        @NameAlias("level_progress_jump")
        var levelProgressJump: RoomJumpInfo? = null
    }
}
