/*
 * Looks up one user by the fragment's keywords and shows the result in its recycler view. The
 * request runs on the IO dispatcher through PostApiRequest, and the reply becomes a list of zero
 * or one profile.
 */
package com.calmedor.live.modules.agent.ui.fragment

import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class UserInfoLoader(
    private val fragment: AgentUserListFragment,
) {
    suspend fun load(scope: CoroutineScope) {
        val deferred =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    PostApiRequest("/agent/user_info", null) {
                        param("user_code", fragment.keywords)
                    }.execute(this)
                }
            )
        val result = deferred.await()
        val profiles =
            if (result.code == "1") {
                val profile = result.data
                if (profile != null && !profile.userId.isNullOrBlank()) listOf(
                    profile
                ) else emptyList()
            } else {
                sendEvent(ToastEvent(result.message))
                emptyList()
            }
        // Assigning models replaces the previous rows, so a failed or empty lookup clears the
        // list.
        fragment.binding.mRecyclerView.models = profiles
    }
}
