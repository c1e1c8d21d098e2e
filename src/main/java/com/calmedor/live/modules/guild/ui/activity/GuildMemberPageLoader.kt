/*
 * Fetches one page of guild member records on the IO dispatcher and hands it to the activity. The
 * page number and date range go to "/guild/member_manage". The returned total is stored on the
 * activity and shown as a count, and the list is appended to the refresh layout.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import guild.model.GuildMemberModel

/**
 * Loads one page of guild member data for the given date range and shows the member count.
 */
class GuildMemberPageLoader(
    private val activity: GuildMemberDataActivity,
    private val index: Int,
    private val start: String,
    private val end: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = {
                    postRequest<GuildMemberModel.Page>("/guild/member_manage") {
                        param("page", index)
                        param("start_date", start)
                        param("end_date", end)
                    }
                }
            )
        )
        val data = deferred.await()
        // A null response counts as zero members. The count label below reads this stored value.
        activity.total = data?.total ?: 0
        activity.binding.mTips.text = StringUtils.getString(R.string.guild_member_count, activity.total)
        val list = data?.list ?: emptyList()
        // Paging continues only while a page returns items. For example, an empty page reports the
        // list as empty with no more data, which ends further loads.
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }
}
