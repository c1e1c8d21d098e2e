/*
 * Calls dismissSafe on the captured MicManageDialog each time it runs, ignoring the scope and
 * event.
 */
package com.calmedor.live.modules.live.dialog

import app.live.event.Utils
import kotlinx.coroutines.CoroutineScope

class DismissOnEventLambda(private val /* Captured */ dialog: MicManageDialog) {
    suspend operator fun invoke(receiver: CoroutineScope, event: Utils) {
        dialog.dismissSafe()
    }
}
