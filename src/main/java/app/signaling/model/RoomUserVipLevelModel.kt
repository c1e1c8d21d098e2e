package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.model.UserLevelInfo

/**
 *@Description room user level
 */
data class RoomUserVipLevelModel(
    @SerializedName("recieve_user_id")
    val recieveUserId: String = "",
    @SerializedName("up_level_progress")
    val level: UserLevelInfo = UserLevelInfo(),
)
