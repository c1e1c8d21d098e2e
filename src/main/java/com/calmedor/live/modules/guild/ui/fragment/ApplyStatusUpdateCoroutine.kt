/*
 * Applies a status change from an event to the matching row already on screen. It finds the row by
 * id and sets its status and label. It then redraws just that row on the main thread through
 * NotifyItemChangedCoroutine.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.net.utils.withMain
import com.calmedor.live.R
import guild.model.GuildApplyModel.MemberModel
import kotlinx.coroutines.CoroutineScope

internal class ApplyStatusUpdateCoroutine(
    private val fragment: GuildApplyListFragment,
    private val event: event.ApplyEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null when the list holds no models; -1 when no MemberModel has the event's id.
        val position =
            fragment.binding.mRecyclerView.models?.indexOfFirst { item ->
                (item as? MemberModel)?.id == event.id
            }
        // An event for a row not loaded in this list is ignored.
        if (position != null && position > -1) {
            val model =
                fragment.binding.mRecyclerView.models?.get(position) as? MemberModel
            model?.apply {
                applyStatus = event.applyStatus
                desc = when (event.applyStatus) {
                    2 -> {
                        StringUtils.getString(R.string.approved)
                    }
                    3 -> {
                        StringUtils.getString(R.string.rejected)
                    }
                    else -> {
                        // Any status other than 2 or 3 keeps the current label while the status
                        // still changes.
                        desc
                    }
                }
                // Refresh the changed row on the main thread
                withMain(NotifyItemChangedCoroutine(fragment, position))
            }
        }
    }
}
