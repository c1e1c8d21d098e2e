/*
 * Forwards each received EmptyMarker event to the dialog's onReload, ignoring the event's
 * contents.
 */
package com.calmedor.live.common.dialog

import app.event3.EmptyMarker

class ReloadHandler(private val dialog: WebPageDialog) {
    suspend fun handle(event: EmptyMarker) {
        dialog.onReload()
    }
}
