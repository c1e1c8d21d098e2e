package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import mic.MicApplyInfo

/**
 * Loads the mic apply list of a room and refreshes the dialog's tabs and content.
 */
class InterfaceItemBinder3(
    private val dialog: MicApplyDialog,
    private val roomId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.data = scope.Post<MicApplyInfo>("/room/up_mic_apply_list") {
            param("room_id", roomId)
        }.await()
        // A null response counts as zero applies and zero paid entries.
        val applyCount = dialog.data?.applyCount ?: 0
        val payCount = dialog.data?.payCount ?: 0
        dialog.updateTabs(applyCount, payCount)
        // Reloads the selected tab so it shows the new data after the tab counts change.
        dialog.setDataBySelected(dialog.selectedIndex)
    }
}
