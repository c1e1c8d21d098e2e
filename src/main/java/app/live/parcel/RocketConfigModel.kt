package app.live.parcel

import app.annotations.NameAlias
import app.chat.model2.RoomJumpInfo

/**
 * Missing keys leave jump null and config an empty list.
 */
data class RocketConfigModel(
    @NameAlias("jump_data") var jump: RoomJumpInfo? = null,
    @NameAlias("config") val config: List<RocketModel> = emptyList()
)
