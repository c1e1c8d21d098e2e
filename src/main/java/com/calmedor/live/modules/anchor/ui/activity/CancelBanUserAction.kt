/*
 * Posts to the cancel-ban endpoint on the IO dispatcher with a request block built by
 * SendEventLambda, waits for the call to finish and only then runs the callback.
 */
package com.calmedor.live.modules.anchor.ui.activity

import app.give.db.SendEventLambda
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CancelBanUserAction(
    private val callback: () -> Unit,
    private val activity: LiveBlacklistActivity,
    private val userId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val paramsBlock = SendEventLambda(activity, userId, 8)
        // Adding a new SupervisorJob detaches the async from the scope's job, so a failure does
        // not cancel the scope, but await still rethrows it and the callback is then skipped.
        scope.async(Dispatchers.IO + SupervisorJob()) {
            PostRequestAction(path = "/room/cancel_ban_user", block = paramsBlock).invoke(this)
        }.await()
        callback()
    }

    companion object {
        // Request parameters applied through the dispatcher passed as the request block.
        @JvmStatic
        fun putRoomAndUserParams(
            activity: LiveBlacklistActivity,
            userId: String,
            builder: BodyRequest
        ) {
            builder.param(name = "room_id", value = activity.roomId)
            builder.param(name = "user_id", value = userId)
        }
    }
}
