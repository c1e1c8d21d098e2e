/*
 * Follows userId through the server. On success it shows a toast, marks the card's data as
 * followed and hides the follow button. If the request fails, await throws and the card is left
 * unchanged.
 */
package com.calmedor.live.modules.invite.dialog

import android.view.View
import app.compat.CompatHelper
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun InviteUserCardDialog.followUser(scope: CoroutineScope, userId: String) {
    // Because a SupervisorJob is passed in the context, it becomes the parent of this async
    // instead of scope's job.
    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postRequest<CompatHelper>("/user/follow") {
            param("followed_user_id", userId)
        }
    }).await()
    sendEvent(ToastEvent(R.string.connection_follow_success))
    data?.follow = 1
    binding?.mFollow?.visibility = View.GONE
}
