/*
 * Posts the red packet id to the receive-detail endpoint on the IO dispatcher, waits for the
 * reply, and passes the result to the owner so it can open the record info dialog.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RedPacketDetailLoader(
    private val owner: RedEnvelopeListDialog,
    private val id: Long
) {

    suspend fun CoroutineScope.await() {
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            modelPostRequest("/rooms_red_packet_ctrl/receive_detail", null) {
                param("red_packet_id", id)
            }
        })
        val result = deferred.await()
        owner.openRedEnvelopeRecordInfoDialog(result)
    }
}
