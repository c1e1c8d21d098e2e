/*
 * Sends the dress-up toggle for one item off the calling thread. Once the request returns, it
 * copies the new state into the detail dialog's data and views, then announces it through a toast
 * event and a WaresDressEvent.
 */
package com.calmedor.live.modules.wares.dialog

import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import event.wares.WaresDressEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

/** Dresses up or takes off the item [id], then refreshes the dialog and notifies listeners. */
internal suspend fun CoroutineScope.update(wareDetailDialog: WareDetailDialog, id: Long, isSelected: Boolean) {
    // The response body is awaited but not used; type is 1 when selecting and 2 otherwise.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postTypedRequest("/user/dress_up", null) {
            param("id", id)
            param("type", if (isSelected) 1 else 2)
        }
    }).await()
    wareDetailDialog.data?.isDress = if (isSelected) 1 else 0
    wareDetailDialog.binding?.mDressUp?.isSelected = isSelected
    // These branches read data rather than isSelected, so with null data they fall to the
    // not-dressed text and toast.
    wareDetailDialog.binding?.mWearing?.visibility =
        if (wareDetailDialog.data?.isDress == 1) View.VISIBLE else View.GONE
    if (wareDetailDialog.data?.isDress == 1) {
        wareDetailDialog.binding?.mDressUp?.setText(R.string.cancel_dress_up)
    } else {
        wareDetailDialog.binding?.mDressUp?.setText(R.string.dress_up)
    }
    sendEvent(ToastEvent( if (wareDetailDialog.data?.isDress == 1)R.string.dress_up_success else R.string.cancel_dress_up_success))
    sendEvent(WaresDressEvent(wareDetailDialog.data))
}
