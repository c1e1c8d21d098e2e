/*
 * Dismisses the held RegionFilterDialog2 through dismissSafe each time it is invoked; scope and
 * event are ignored.
 */
package com.calmedor.live.modules.main.dialog

import app.event.ChatEvent
import kotlinx.coroutines.CoroutineScope

class DismissHandler(
private val dialog: RegionFilterDialog2
) {
    suspend operator fun invoke(scope: CoroutineScope, event: ChatEvent) {
        dialog.dismissSafe()
    }
}
