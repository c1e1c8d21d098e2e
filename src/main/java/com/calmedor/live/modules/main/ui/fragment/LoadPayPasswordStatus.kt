/*
 * Fetches the crystal withdrawal config on the IO dispatcher and copies its pay-password flag into
 * UserSession.hasPayPass.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.main.ui.activity.postRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.CrystalWithdrawalConfigModel

 suspend fun CoroutineScope.loadPayPasswordStatus() {
    //异步执行任务，通过await获取实际执行结果
    val api: Deferred<CrystalWithdrawalConfigModel?> =
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                postRequest<CrystalWithdrawalConfigModel>("/user_currency/crystal_config", null, null)
            }
        )
    // Because of the SupervisorJob, the request is not a child of this scope, and await rethrows
    // any failure. A null response, config or flag stores 0.
    UserSession.hasPayPass = api.await()?.payPwdConfig?.hasPwd ?: 0
}
