package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.request.BodyRequest
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class FetchBdLevelCoroutine(private val activity: GuildMasterActivity) {
    /**
     * Loads the BD salary level of the selected cycle into the view model.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine4("/guild/bd_level") { putCycleTime(activity, it) }
        }).await()?.apply {
            activity.vm.setBdSalaryLevel(this)
        }
    }

    companion object {
        /**
         * Request parameters of the BD level call.
         */
        @JvmStatic
        fun putCycleTime(activity: GuildMasterActivity, request: BodyRequest) {
            // selectedIndex must lie within types, or building the request throws.
            request.param("cycle_time", activity.types[activity.selectedIndex])
        }
    }
}
