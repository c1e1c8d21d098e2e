package app.signaling.model

import app.annotations.JsonAnnotations
import app.model.ApiTypes

/**
 *@Description room user level
 */
data class RoomUserVipLevelModel(
    @JsonAnnotations.NameAlias(value = ["recieve_user_id"])
    val recieveUserId: String = "",
    @JsonAnnotations.NameAlias(value = ["up_level_progress"])
    val level: ApiTypes.UserLevelInfo = ApiTypes.UserLevelInfo(),
)
