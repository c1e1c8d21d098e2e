/*
 * Posts a follow request for the given user, then sends a success toast and hides the finish
 * screen's follow button.
 */
package com.calmedor.live.modules.room.ui.activity

import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.app.api.addParams
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.followUser(activity: RoomFinishActivity,userId:String){
    val deferred = Post<String>("/user/follow") {
        addParams("followed_user_id", userId, 0, "source", this)
    }
    // If the request throws, the suspension ends here, so no toast is sent and the follow button
    // stays visible.
    deferred.await()
    sendEvent(ToastEvent(R.string.connection_follow_success))
    activity.binding.mFollow.visibility = View.GONE
}
