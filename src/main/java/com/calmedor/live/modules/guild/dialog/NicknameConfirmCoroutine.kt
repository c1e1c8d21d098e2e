/*
 * Reads and trims the typed nickname; a blank name only raises a toast and keeps the dialog open,
 * otherwise the name goes to the callback before the dialog is dismissed.
 */
package com.calmedor.live.modules.guild.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

class NicknameConfirmCoroutine(private val dialog: GuildNameEditDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val text = dialog.binding?.mName?.text
        val name = text.toString().trim()
        if (name.isBlank()) {
            sendEvent(ToastEvent(R.string.please_input_nickname))
            return
        }
        dialog.callback?.invoke(name)
        dialog.dismissSafe()
    }
}
