/*
 * Fetches the money list on the IO dispatcher and waits for it. It then stores the result in data
 * and calls selectedTab with the current position.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.internal.NetDeferred
import app.gift.GoodsLists as RedPacketMoneyList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun GiftRedEnvelopeDialog.LoadMoneyListCoroutine(scope: CoroutineScope){
    val dataTmp =  NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine(
                "/rooms_red_packet_ctrl/money_list",
                null,
                null
            )
        }
    ).await()
    // Data is assigned before selectedTab runs, so that call comes after the new list is stored.
    data=dataTmp
    selectedTab(position)
}
