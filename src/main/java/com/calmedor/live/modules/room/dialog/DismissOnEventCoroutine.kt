/*
 * Dismisses the given UserCardMoreDialog on any BanUserEvent; the scope and event contents are
 * ignored.
 */
package com.calmedor.live.modules.room.dialog

import bus.BanUserEvent
import kotlinx.coroutines.CoroutineScope

internal class DismissOnEventCoroutine(
    private val dialog: UserCardMoreDialog,
) {
    suspend operator fun invoke(scope: CoroutineScope, event: BanUserEvent) {
        dialog.dismissSafe()
    }
}
