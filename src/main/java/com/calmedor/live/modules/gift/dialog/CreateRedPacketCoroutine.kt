/*
 * Creates a room red packet by posting the type, room, money item, count and message, then
 * broadcasts a DependencyRef event, runs the caller's callback and shows a success toast.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import app.dependency.DependencyRef
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.gift.GoodsLists

/**
*
* 发送红包
*
* */

internal suspend fun CoroutineScope.CreateRedPacketCoroutine(
    callback: () -> Unit,
    dialog: GiftRedEnvelopeDialog,
    selectedGoods: GoodsLists.GoodsItem,
    selectedCount: Int?,
    tips: String,
) {
    // await throws on a failed request, so the event, callback and toast run only after the server
    // accepts the packet.
    Post<String>("/rooms_red_packet_ctrl/create") {
        addSendParams(dialog, selectedGoods, selectedCount, tips)
    }.await()
    sendEvent(DependencyRef())
    callback()
    sendEvent(ToastEvent(R.string.sent_red_envelope_successfully))
}

private fun BodyRequest.addSendParams(
    dialog: GiftRedEnvelopeDialog,
    selectedGoods: GoodsLists.GoodsItem,
    selectedCount: Int?,
    tips: String,
) {
    val typeArray = listOf(1, 2)
    // Position 0 sends type 1 and position 1 sends type 2; any other position throws.
    param("type", typeArray[dialog.position])
    param("room_id", dialog.roomId)
    param("money_id", selectedGoods.id)
    param("num", selectedCount)
    param("text", tips)
}
