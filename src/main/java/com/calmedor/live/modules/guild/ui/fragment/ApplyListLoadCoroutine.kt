/*
 * Loads one page of guild applications for the fragment's tab as a coroutine body. It posts the
 * page number and a status type, labels approved and rejected rows, then hands the page to the
 * refresh layout.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import guild.model.GuildApplyModel
import kotlinx.coroutines.CoroutineScope

internal class ApplyListLoadCoroutine(
    private val fragment: GuildApplyListFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val applyModel: GuildApplyModel? = scope.Post<GuildApplyModel?>("/guild/apply_list") {
            param("page", index)
            // Tab positions start at 0 but status types at 1, so tab 0 sends status_type 1.
            param("status_type", fragment.position + 1)
        }.await()
        // The count goes to the tab title as an Int event; a null response sends 0.
        sendEvent(applyModel?.count ?: 0)
        val list = applyModel?.list ?: emptyList()
        list.forEach {
            // Only statuses 2 and 3 get a label; other rows keep their desc.
            when (it.applyStatus) {
                2 -> {
                    it.desc = StringUtils.getString(R.string.approved)
                }
                3 -> {
                    it.desc = StringUtils.getString(R.string.rejected)
                }
            }
        }
        // An empty page reports empty through the third lambda and ends paging through the fourth.
        fragment.binding.mPageRefreshLayout.addData(
            list,
            null,
            { list.isEmpty() },
            { list.isNotEmpty() }
        )
    }
}
