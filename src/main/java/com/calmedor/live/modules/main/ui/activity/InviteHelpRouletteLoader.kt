/*
 * Fetches a roulette wheel configuration through apiRequestCoroutine, sending str as Base64 in the
 * copywriting parameter. A non-null result with a positive count is stored in the activity's view
 * model and shown as a dialog. Otherwise its jump target, possibly null, goes to JumpNavigator.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.modules.main.utils.JumpNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class InviteHelpRouletteLoader(val str: String, val activity: MainActivity) {
    suspend fun CoroutineScope.load() { val deferred = com.drake.net.internal.NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        apiRequestCoroutine("/active/invite_cash_help", null) { putCopywriting(com.blankj.utilcode.util.EncodeUtils.base64Encode2String(str.toByteArray()), this) }
    })
        val wheelModel = deferred.await()
        if (wheelModel != null && wheelModel.count > 0) {
            activity.vm.setRouletteConfig(wheelModel)
            activity.showRouletteDialog(wheelModel)
        } else {
           JumpNavigator.startJump(activity, wheelModel?.jump)
        }
    }
    
    companion object {
fun putCopywriting( copywriting: String, builder: BodyRequest) { builder.param("copywriting", copywriting) }
}
}
