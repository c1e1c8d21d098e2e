/*
 * Sends a join application for one guild id and waits for it, then runs the optional callback and
 * posts the success toast event. The request runs on the IO dispatcher and is awaited before
 * either side effect. If it fails, the exception comes out of await, so neither the callback nor
 * the toast happens.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.request.BodyRequest
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

class ApplyGuildCoroutine(private val callback: (() -> Unit)?, private val guildId: Long) {
    /**
     * Applies to join the guild, then runs [callback] and shows the success toast.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The new SupervisorJob becomes the parent of this async, in place of the scope's own job.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>("/guild/apply_guild") { putGuildId(guildId, this) }
        }).await()
        callback?.invoke()
        sendEvent(ToastEvent(R.string.guild_apply_success))
    }

    companion object {
        /**
         * Request parameters of the apply call.
         */
        @JvmStatic
        fun putGuildId(guildId: Long, request: BodyRequest) {
            // The guild id is the only parameter the apply call sets.
            request.param("guild_id", guildId)
        }
    }
}
