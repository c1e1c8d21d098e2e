/*
 * Holds rocket settings read by Gson: an optional room jump target and a list of rocket entries.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo

/**
 * Every parameter has a default, so a JSON key that is absent keeps null or an empty list.
 */
data class RocketConfigModel(
    @SerializedName("jump_data") var jump: RoomJumpInfo? = null,
    @SerializedName("config") val config: List<RocketModel> = emptyList()
)
