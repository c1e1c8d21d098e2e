/*
 * Posts the room id and page for one page of red packets and appends the result to the dialog's
 * page refresh layout. A null response counts as an empty list.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.room.model.RedPacketInfo

class RedPacketListLoader(
    private val dialog: RedEnvelopeListDialog,
    private val page: Int?,
) {

    suspend fun load(scope: CoroutineScope) {
        var data = scope.Post<List<RedPacketInfo>?>("/rooms_red_packet_ctrl/red_packet_list") {
            param("room_id", dialog.roomId)
            param("page", page)
        }
        var list = (data.await() ?: listOf())
        val binding = dialog.binding
        // More pages are assumed whenever the page returned any item, so paging stops only at an
        // empty page.
        binding?.mPageRefreshLayout?.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
    }
}
