/*
 * Requests a room match for the activity's attr on the IO dispatcher and waits for the response. A
 * code of "1" sends a RoomEntryInfo event carrying the room id. Any other code sends a ToastEvent
 * with the server message. The activity is finished in both cases.
 */
package com.calmedor.live.modules.room.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.event.RoomEntryInfo
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

class MatchRoomTask(
    private val activity: RoomMatchActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope){
        val async = coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
            PostRoomMatchRequest("/room/matchRoom", null){
                addAttrParam(activity, this)
            }
        }
        val response =   NetDeferred(async).await()
        if (response.code == "1") {
            // A null or blank roomId sends no event, even on success.
            response.data?.roomId?.takeIf { it.isNotBlank() }?.let {
                sendEvent(RoomEntryInfo(it))
            }
        } else {
            sendEvent(ToastEvent(response.message))
        }
        activity.finish()
    }

    private fun addAttrParam(activity: RoomMatchActivity, params: BodyRequest) {
        params.param("attr", activity.attr)
    }
}
