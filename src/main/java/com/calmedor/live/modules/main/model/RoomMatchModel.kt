package com.calmedor.live.modules.main.model

import com.google.gson.annotations.SerializedName

/**
 * The room that /room/matchRoom picked for the user.
 */
data class RoomMatchModel(
    @SerializedName("room_id")
    var roomId: String? = null
)
