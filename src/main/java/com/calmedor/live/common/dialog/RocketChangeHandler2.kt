/*
 * Passes the data of each UpdateRocketEvent to the web page dialog's onChangeRocket.
 */
package com.calmedor.live.common.dialog

import app.event3.UpdateRocketEvent

class RocketChangeHandler2(private val dialog: WebPageDialog) {
    suspend fun handle(event: UpdateRocketEvent) {
        dialog.onChangeRocket(event.data)
    }
}
