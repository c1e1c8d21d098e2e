/*
 * Loads the leader profile on the IO dispatcher, stores it as the activity's data, and then sets
 * the inviter entry's visibility from it.
 */
package com.calmedor.live.modules.invite.ui.activity

import android.view.View
import agent.rebate.FanProfile
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class InviterLeaderLoader(private val activity: InviterFansActivity) {

    suspend fun load(scope: CoroutineScope) {
        // await suspends load until the IO work finishes, so the UI update below runs only
        // afterwards.
        val result = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postForDetail("/invite/myLeader", null, null)
            }
        ).await() as FanProfile?
        activity.data = result
        // Null data, a null userId or a blank one such as "  " all give GONE.
        activity.apply {
            // The inviter entry is only shown when a leader is bound
            binding.mInviter.visibility = if (!data?.userId.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }
}
