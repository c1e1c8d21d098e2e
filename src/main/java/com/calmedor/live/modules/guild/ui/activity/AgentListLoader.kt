/*
 * Fetches one page of agents for the activity's selected cycle, off the main thread. It then
 * writes the total into the header tip and hands the page to the refresh layout, whose page index
 * the caller passes in.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import guild.model.GuildMemberPage
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.spannable.addSpan

class AgentListLoader(
    private val activity: GuildOurAgentActivity,
    private val index: Int,
) {

    suspend fun load(coroutineScope: CoroutineScope) {
        val block: BodyRequest.() -> Unit = { buildAgentParams(activity, index) }
        val request = coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
            ApiPostRequest("/guild/dist_agent_list", null, block).invoke(this)
        }
        val response: GuildMemberPage = NetDeferred(request).await()
        // With a total of 12 the tip reads the agent label followed by "(12)"; a total of zero
        // shows the bare label.
        val tips: CharSequence = if (response.total > 0) {
            StringUtils.getString(R.string.guild_my_agent).addSpan("(${response.total})")
        } else {
            StringUtils.getString(R.string.guild_my_agent)
        }
        activity.binding.mTips.text = tips
        val list = response.list
        // An empty page ends paging; any non-empty page lets the layout ask for the next one.
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }

    companion object {
        private fun BodyRequest.buildAgentParams(
            activity: GuildOurAgentActivity,
            index: Int
        ) {
            param("cycle_time", activity.types[activity.selectedIndex])
            param("page", index)
        }
    }
}
