/*
 * Closes the red packet dialog, then opens the details dialog for the given packet id.
 */
package com.calmedor.live.modules.live.dialog

class RedPacketDetailsLambda(
    private val dialog: RedPacketDialog,
    private val id: String,
) {
    suspend operator fun invoke() {
        dialog.dismissSafe()
        dialog.openRedPacketDetailsDialog(id)
    }
}
