/*
 * Fetches dress data for the room user id in one post, then checks each returned user. If a user's
 * entry-room animation URL is not blank, it posts a show-animation event, which starts that
 * animation.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import app.chat.model2.UserDressModel
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LiveShowAnimationEvent

/**
 * 加载直播间用户装扮数据
 */
class UserDressInfoLoader(private val roomUserId: String) {
    companion object {
        private fun playEnterAnimation(roomUserId: String, userDressModel: UserDressModel) {
            // Blank URLs are skipped, so users without an entry animation post no event.
            if (userDressModel.enterRoomAnimate.url.isNotBlank()) {
                sendEvent(LiveShowAnimationEvent(userDressModel.enterRoomAnimate.url))
            }
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.apply {
            val map =
                Post<LinkedHashMap<String, UserDressModel>?>("/user/users_dress_info") {
                    param("user_ids", roomUserId)
                }.await()

            // Entries are visited in the response map's insertion order. A null response plays
            // nothing. Inside the lambda, roomUserId is the map key and shadows the class
            // property.
            map?.forEach { roomUserId, userDressModel ->
                playEnterAnimation(roomUserId, userDressModel)
            }
        }
    }

}
