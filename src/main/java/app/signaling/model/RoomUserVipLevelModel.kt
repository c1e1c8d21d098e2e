package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.model.ApiTypes

/**
 *@Description room user level
 */
data class RoomUserVipLevelModel(
    @SerializedName(value = ["recieve_user_id"])
    val recieveUserId: String = "",
    @SerializedName(value = ["up_level_progress"])
    val level: ApiTypes.UserLevelInfo = ApiTypes.UserLevelInfo(),
)
