package com.calmedor.live.modules.agent.ui.fragment

import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.Post
import app.user2.ApiResponse
import app.user2.UserProfile
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

/**
 * Looks up the agent user matching the fragment's keywords and shows it in the list;
 * an empty list is shown when nothing matches or the request fails.
 */
suspend fun CoroutineScope.UserInfoLoader2(fragment: AgentUserFragment) {
    val response = Post<ApiResponse<UserProfile?>>("/agent/user_info") {
        param("user_code", fragment.keywords)
    }.await()
    // A "1" code with a missing or blank userId is treated as no match rather than an error.
    val list = if (response.code == "1") {
        response.data?.let { data ->
            data.userId?.takeIf { it.isNotBlank() }?.let {
                listOf(data)
            }
        } ?: emptyList<UserProfile>()
    } else {
        // On failure the server message is toasted and the list is cleared so an earlier result
        // does not stay visible.
        sendEvent(ToastEvent(response.message))
        emptyList<UserProfile>()
    }
    fragment.binding.mRecyclerView.models = list
}
