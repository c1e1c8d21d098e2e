/*
 * Posts a rejection for the given apply id, and only after that request's await returns does it
 * broadcast an ApplyEvent and dismiss the dialog.
 */
package com.calmedor.live.modules.guild.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import event.ApplyEvent
import kotlinx.coroutines.CoroutineScope

class ApplyRejectCoroutine(private val id: String, private val dialog: GuildApplyDialog) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.Post<String>("/guild/apply_reject") {
            param("apply_id", id)
        }.await()
        sendEvent(ApplyEvent(id, 3))
        dialog.dismissSafe()
    }
}
