/*
 * Asks the server to close one room user's sound. When the POST returns a model, it broadcasts
 * that user's new sound state as a PERSON_SOUND_STATUS signaling event.
 */
@file:JvmName("CloseSoundRequest")
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.event.LiveEvents.SendSignalingEvent
import app.signaling.model.SignalingPersonSoundModel
import com.drake.net.request.BodyRequest

/**
 * 关闭用户声音，成功后发送 PERSON_SOUND_STATUS 信令事件
 */
suspend  fun CoroutineScope.closeSoundRequest(roomUserId: String){
    val deferred: Deferred<SignalingPersonSoundModel?> = Post<SignalingPersonSoundModel?>("/room/closeSound") {
            // The user id is sent as the uid parameter.
            addUidParam(roomUserId)
    }
    val result = deferred.await()
    // A null response sends nothing. Otherwise the five fields are copied into a new model for the
    // event.
    result?.apply {
        val soundStatus = SignalingPersonSoundModel(position, userId, imUserId, personOpenSound, micOpenSound)
        sendEvent(SendSignalingEvent("PERSON_SOUND_STATUS", soundStatus))
    }
}
private fun BodyRequest.addUidParam(uid: String) {
    param("uid", uid)
}
