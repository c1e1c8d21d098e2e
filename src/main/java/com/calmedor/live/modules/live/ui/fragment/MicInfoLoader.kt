/*
 * Fetches one user's mic details from the server, retrying until a result arrives or the attempts
 * run out. It then merges local subscription state into the result and passes it to the mic seat
 * fragment. If the user is the signed-in user, it also applies that user's seat position and the
 * anchor role.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.facebook.appevents.AppEventsLogger
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.RoleType
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class MicInfoLoader(
    private val callback: (() -> Unit)?,
    private val imUserId: String,
    private val micSeat: MicSeatFragment,
    private val data: LiveModel,
) {
    // Polls the mic info up to six times, waiting 500 ms before each try; gives up through the callback.
    suspend fun load(scope: CoroutineScope) {
        var tryCount = 0
        delay(500L)
        var mic: MicModel? = null
        // A non-null response ends the loop. With six failed tries the total wait is 500 ms plus
        // five 500 ms delays, 3000 ms, before the callback runs.
        while (mic == null) {
            mic = scope.Post<MicModel?>("/room/user_mic_info") { addUserParams(imUserId, data, this) }.await()
            if (mic == null) {
                tryCount++
                if (tryCount >= 6) {
                    callback?.invoke()
                    return
                }
                delay(500L)
            }
        }
        // A blank id skips the subscription lookup, so the flags keep the server's values. The
        // camera flag follows whether the user is subscribed. isSubscribed is overwritten only for
        // users other than the signed-in one.
        if (imUserId.isNotBlank()) {
            val hasSubscribedUser = micSeat.trtc.hasSubscribedUser(imUserId)
            mic!!.isOpenCamera = hasSubscribedUser
            if (UserSession.imUserId != imUserId) {
                mic!!.isSubscribed = hasSubscribedUser
            }
        }
        micSeat.updateMic(imUserId, mic)
        // The role and position are applied only after updateMic, so the seat already holds the
        // new model.
        if (imUserId == UserSession.imUserId) {
            micSeat.trtc.setPosition(mic!!.position)
            micSeat.vm.setRole(RoleType.ANCHOR)
            AppEventsLogger.newLogger(Utils.getApp()).logEvent("fb_mobile_up_mic", Bundle())
        }
    }

    companion object {

        /**
         * The user id and the room's live id form the full request body.
         */
        private fun addUserParams(imUserId: String?, data: LiveModel, params: BodyRequest) {
            params.param("im_user_id", imUserId)
            params.param("live_id", data.roomLiveId)
        }
    }
}
