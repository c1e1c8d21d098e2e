/*
 * Fetches one page of interactive log entries and appends it to the activity's refresh layout.
 * load sends the page index with a type chosen from the activity's account, treats a null reply as
 * an empty page, sets each entry's target from its origin or interaction user by kind code, and
 * then passes the list to addData.
 */
package com.calmedor.live.modules.message.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Loads interactive log entries from /community/interactive_logs. */
class InteractiveLogsLoader(
    private val activity: InteractiveMessageActivity,
    private val index: Int,
) {
    suspend fun load(scope: CoroutineScope) {
        val logs = scope.Post<List<interactive.InteractiveMessage>?>(
            "/community/interactive_logs",
        ) {
            // Request type follows the account whose messages are shown.
            val type = when (activity.account) {
                "@RBT#002" -> 1
                "@RBT#003" -> 2
                "@RBT#004" -> 3
                else -> 1
            }
            param("type", type)
            param("page", index)
        }.await() ?: emptyList()

        // Normalize target user across message kinds.
        logs.forEach { log ->
            when (log.type) {
                106, 205 -> log.target = log.origin?.user
                107, 101, 102, 103, 104 -> log.target = log.interact?.user
                201, 202, 203, 204, 206 -> log.target = log.interact?.user
                else -> {}
            }
        }

        // Loading more stops only once a page returns no entries.
        activity.binding.mPageRefreshLayout.addData(
            logs,
            isEmpty = { logs.isEmpty() },
            hasMore = { logs.isNotEmpty() },
        )
    }
}
