/*
 * Reacts to a red packet status event by showing the loading state of the dialog's refresh layout,
 * but only while the dialog is showing.
 */
package com.calmedor.live.modules.live.dialog

import app.live.event.LiveEvents.UpdateRedPacketStatusEvent
import kotlinx.coroutines.CoroutineScope

class ShowLoadingCoroutine(private val liveDialog: RedPacketListDialog) {
  suspend operator fun invoke(scope: CoroutineScope, event: UpdateRedPacketStatusEvent) {
    if (liveDialog.dialog?.isShowing == true) {
      liveDialog.binding?.mPageRefreshLayout?.showLoading()
    }
  }
}
