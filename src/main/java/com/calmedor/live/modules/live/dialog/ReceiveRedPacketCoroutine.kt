/*
 * Claims a red packet and reacts to the server's result code: on code 1 it reloads the balance,
 * may flag the room as followed and opens the details dialog; on 2009 it broadcasts a status
 * update and also opens the details; any other code or a null response shows the server message as
 * a toast.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.withMain
import com.calmedor.live.modules.live.model.LiveModel
import app.live.event.LiveEvents.UpdateRedPacketStatusEvent
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

object ReceiveRedPacketCoroutine {

    fun enableFollowMaster(model: LiveModel) {
        model.room.followMaster = 1
    }

    fun addRedPacketId(id: String, request: BodyRequest) {
        request.param("red_packet_id", id)
    }

    suspend fun CoroutineScope.receiveRedPacket(dialog: RedPacketDialog, redPacketId: String) {
        val response = Post<ApiResponse<Any?>?>("/rooms_red_packet_ctrl/receive_red_packet") {
            addRedPacketId(redPacketId, this)
        }.await()

        when(response?.code) {
            "1" -> {
                dialog.vm.loadBalance()

                val currentUserId: String? = dialog.vm.data.value?.room?.roomUserId
                val redPacketUserId = dialog.data?.user?.userId

                // Only when the packet's user id is non-blank and equals the room's roomUserId
                // does followMaster become 1.
                if(!redPacketUserId.isNullOrBlank() && redPacketUserId == currentUserId) {
                    dialog.vm.updateData { enableFollowMaster(it) }
                }
                // withMain moves the dialog call onto the main thread.
                withMain {
                    dialog.openRedPacketDetailsDialog(redPacketId)
                }
            }
            "2009" -> {
                sendEvent(UpdateRedPacketStatusEvent(redPacketId, 2))
                withMain {
                    dialog.openRedPacketDetailsDialog(redPacketId)
                }
            }
            else -> {
                sendEvent(ToastEvent(response?.message))
            }
        }
    }
}
