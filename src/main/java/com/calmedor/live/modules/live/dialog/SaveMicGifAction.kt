package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.utils.S3UrlUtils
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.event.LiveEvents.SendSignalingEvent
import app.signaling.model.SignalingMicGifModel

/**
 * Saves the chosen mic GIF and its switch on `/user/edit_user_info`, shows the
 * "saved successfully" toast, dismisses the dialog and broadcasts an `EDIT_MIC_GIF`
 * signaling event with the new GIF state.
 */
internal class SaveMicGifAction(
    private val dialog: MicSettingDialog,
    private val micGif: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the edit on the IO dispatcher under its own SupervisorJob, so the request is not a
        // child of the scope's job; any failure is rethrown by await here.
        scope.Post<Any?>("/user/edit_user_info", null, AddParamsLambda(micGif, dialog)).await()
        // Reached only when the request completed without throwing; otherwise the toast, dismiss
        // and signaling event are all skipped.
        sendEvent(ToastEvent(R.string.saved_successfully))
        dialog.dismissSafe()
        val userId = UserSession.userId
        val modifyMicGifId = dialog.micPosition
        // The GIF URL is only sent while the GIF is switched on.
        val gifUrl = if (dialog.micGifSwitch == 1) S3UrlUtils.completeUrl(micGif) else ""
        val gifSwitch = dialog.micGifSwitch
        sendEvent(
            SendSignalingEvent(
                "EDIT_MIC_GIF",
                SignalingMicGifModel(modifyMicGifId, userId, gifUrl, gifSwitch),
            ),
        )
    }

    private class AddParamsLambda(
        private val micGif: String,
        private val dialog: MicSettingDialog,
    ) : Function1<BodyRequest, Unit> {
        /**
         * Sends the switch as read from the dialog when the request is built.
         */
        override fun invoke(builder: BodyRequest) {
            builder.param("mic_gif", micGif)
            builder.param("mic_gif_switch", dialog.micGifSwitch)
        }
    }
}
