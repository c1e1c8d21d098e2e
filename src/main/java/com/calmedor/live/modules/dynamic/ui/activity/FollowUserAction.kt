/*
 * Follows or unfollows a user depending on follow.element. After the request finishes, it shows a
 * toast, writes the new state into the activity's view model and broadcasts the updated data.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import event.DynamicUpdateEvent
import app.event3.ToastEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

public suspend fun CoroutineScope.FollowUserAction(follow : Ref.IntRef, activity: DynamicImageActivity, userId:String?){
    // The value 1 selects follow and any other value selects unfollow, and the toast text is
    // chosen the same way.
    val api = if (follow.element == 1) "/user/follow" else "/user/cancel_follow"

    NetDeferred(async(Dispatchers.IO + SupervisorJob()) { Post<String>(api) { param("followed_user_id", userId) }.await() }).await()
    sendEvent(ToastEvent(if (follow.element == 1) R.string.connection_follow_success else R.string.connection_unfollow_success))
    // This runs only after the request succeeds. The user field may be null, and then nothing is
    // written.
    activity.vm.updateData { it.user?.follow = follow.element }
    // The event carries the data as it stands after updateData.
    sendEvent(DynamicUpdateEvent(activity.vm.data.value))
}
