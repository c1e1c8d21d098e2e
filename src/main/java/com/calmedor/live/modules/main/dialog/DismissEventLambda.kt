/*
 * Dismisses the given confirm dialog when a message event arrives; the scope and event are not
 * read.
 */
package com.calmedor.live.modules.main.dialog

import app.event.MessageEvent
import kotlinx.coroutines.CoroutineScope

class DismissEventLambda(private val confirmDialog: ConfirmDialog) {

    suspend operator fun invoke(coroutineScope: CoroutineScope, event: MessageEvent) {
        confirmDialog.dismissSafe()
    }
}
