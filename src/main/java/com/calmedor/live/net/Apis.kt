package com.calmedor.live.net

import com.drake.net.Post
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.coroutineScope

/** Requests that screens call as Apis.<group>.<call>. */
object Apis {
    val liveService = LiveService()

    class LiveService {
        /** The entry animation set for the owner's room ("moon_gift", "treasure_cars", ...), or null. */
        suspend fun getEnterRoomAnimationModule(roomUserId: String): EnterRoomAnimationModule? = coroutineScope {
            Post<EnterRoomAnimationModule?>("/room/enter_room_animation") {
                param("room_uid", roomUserId)
            }.await()
        }
    }

    class EnterRoomAnimationModule(
        @SerializedName("animation") var animation: String = ""
    )
}
