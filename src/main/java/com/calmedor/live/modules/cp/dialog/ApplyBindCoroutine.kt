/*
 * Posts a CP bind application built from CpRelationDialog's current selections. It closes the
 * dialog only when the response code is "1", but it posts the server message as a toast every
 * time.
 */
package com.calmedor.live.modules.cp.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

class ApplyBindCoroutine(private val dialog: CpRelationDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.Post<ApiResponse<Any?>?>("/cp_api/apply_bind") {
            param("intimate_id", dialog.selectedRelationId)
            param("user_id", dialog.friend?.userId)
            param("prop_id", dialog.selectedKeepsake)
            // Only a true isBroadcast value sends 1. False and an unset null value both send 0.
            param("post_banner", if (dialog.vm.isBroadcast.value == true) 1 else 0)
        }.await()

        if (result?.code == "1") {
            dialog.dismissSafe()
        }
        // This also runs on failure, so a null result yields a toast with a null message.
        sendEvent(ToastEvent(result?.message))
    }
}
