/*
 * Loads one page of a room's red packets. It posts the dialog's roomId and the page number to the
 * red packet list endpoint, treats a null body as an empty list, and adds the result to the
 * dialog's page refresh layout.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private fun setRequestParams(
    dialog: RedPacketListDialog,
    page: Int?,
    request: com.drake.net.request.BodyRequest
) {
    // The room id is read from the dialog each time a page loads.
    request.param("room_id", dialog.roomId)
    request.param("page", page)
}

@Suppress("RemoveRedundantQualifierName")
suspend fun CoroutineScope.RedPacketListLoader(dialog: RedPacketListDialog, page: Int?) {
    val redPacketList = Post<List<RoomRedPacketModel>?>("/rooms_red_packet_ctrl/red_packet_list") {
            setRequestParams(dialog, page, this)
    }.await() ?: emptyList()

    // When binding is null, the fetched page is dropped without error.
    dialog.binding?.run {
        // An empty page is reported as empty, and the trailing lambda reports more pages only when
        // this page returned at least one item. For example, a page with zero packets stops
        // further loading.
        mPageRefreshLayout?.addData(redPacketList, isEmpty = { redPacketList.isEmpty() }) {
            redPacketList.isNotEmpty()
        }
    }
}
