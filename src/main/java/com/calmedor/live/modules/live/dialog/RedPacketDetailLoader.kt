/*
 * Loads the receive details of one red packet by id with a POST request and stores a non-null
 * result in the record dialog's view model.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import app.live.parcel.RedPacketModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class RedPacketDetailLoader(
    private val id: String,
    private val dialog: RedPacketRecordDialog
) {
    suspend fun CoroutineScope.loadRedPacketDetail() {
        val deferred = Post<RedPacketModel?>("/rooms_red_packet_ctrl/receive_detail") {
                    RedPacketDetailLoader.applyRedPacketIdParam(id, this)
        }
        val result = deferred.await()
        // A null response leaves the view model's data as it was.
        result?.let { dialog.vm.setData(it) }
    }

    companion object {
        fun applyRedPacketIdParam(id: String, request: com.drake.net.request.BodyRequest) {
            // The id is sent unchanged as the red_packet_id body parameter.
            request.param("red_packet_id", id)
        }
    }
}
