/*
 * Posts a guild invite for one user ID on an IO async job and waits for it. It then sends a
 * success toast event and runs the callback.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

class InviteMemberLambda(
    private val callback: () -> Unit,
    private val item: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With SupervisorJob in its context, the async job is not a child of the scope's job, so
        // its failures come back only through await; the toast and callback run only if await
        // returns normally.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>("/guild/invite_dist_guild") {
                param("user_id", item)
            }
        }).await()
        sendEvent(ToastEvent(R.string.invite_success))
        callback()
    }
}
