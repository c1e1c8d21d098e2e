/*
 * Asks the server whether the user may act as anchor and routes on the reply code. "1" runs the
 * callback, "1016" opens the returned jump target unless it is one of the two anchor pages, and
 * anything else, including a null reply, toasts the server message.
 */
package com.calmedor.live.modules.main.utils

import androidx.fragment.app.FragmentActivity
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 检查主持人类型
 *
 */
suspend fun CoroutineScope.checkAnchorRole(callback: () -> Unit ,
                                           context: FragmentActivity
){
    // SupervisorJob makes the request's job a child of a new parent, so a failure does not cancel
    // the caller's scope; the error still surfaces at await.
    val  response =  NetDeferred(async(Dispatchers.IO + SupervisorJob()){
        PostRequest("/anchor/anchor_role_checked")
    }).await()
    when (response?.code) {
        "1" -> {
            callback()
            return
        }
        "1016" -> {
            if(response?.data?.jump?.jumpUrl != "inner/anchor/index"
                && response?.data?.jump?.jumpUrl != "inner/anchor/salary" ){
                JumpNavigator.startJump(context,response?.data?.jump )
            }
            return
        }
        else -> sendEvent(ToastEvent(response?.message))
    }
}
