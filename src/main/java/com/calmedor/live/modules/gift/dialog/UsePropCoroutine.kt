/*
 * Posts a prop use request with the room id, prop id and content, then branches on the response
 * code. For "1" it runs the callback with the prop's uuid and dismisses the dialog. For "2001" it
 * opens the recharge dialog. Any other code shows the response message as a toast.
 */
package com.calmedor.live.modules.gift.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.gift.GiftShopConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

suspend fun PropSpeakerDialog.UsePropCoroutine(scope: CoroutineScope, model:GiftShopConfig.PropItem, content:String) {

    var dataTmp =  NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            PostRequestCoroutine6(
                "/room/useProp",
                null,
            ){
                param("room_id", roomId)
                param("prop_id", model.id)
                param("use_content", content)
            }
        }
    ).await()
    when(val code = dataTmp.code) {
        "1"->{
                callbak?.invoke(model.uuid)
                dismissSafe()
        }
        "2001"->{
            openRechargeDialog()
        }
       else->{
           sendEvent(ToastEvent(dataTmp.message))
       }
    }
}
