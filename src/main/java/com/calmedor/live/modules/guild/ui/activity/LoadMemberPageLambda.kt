/*
 * Fetches one page of guild members for the activity's current keyword on an IO async job, then
 * appends that page to the activity's page refresh layout.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LoadMemberPageLambda(
    private val activity: GuildMemberManageActivity,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // orEmpty turns a null response into an empty list, so addData always gets a list.
        val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostListRequestCoroutine2("/guild/guild_member_list", null) {
                it.param("page", index)
                it.param("keyword", activity.keyword)
            }.invoke(this)
        }).await().orEmpty()
        // The lambdas report an empty page as empty and a non-empty page as having more, so paging
        // goes on until a page comes back with nothing.
        activity.binding.mPageRefreshLayout.addData(
            result,
            null,
            { result.isEmpty() },
            { result.isNotEmpty() }
        )
    }
}
