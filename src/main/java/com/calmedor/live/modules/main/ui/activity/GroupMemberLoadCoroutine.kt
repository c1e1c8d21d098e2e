/*
 * Fills a page of group join applications with user profiles fetched in one batch call, then hands
 * the page to the activity's refresh layout. Each application is matched to a profile by its IM
 * user id.
 */
@file:JvmName("GroupMemberLoadCoroutine")
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.GroupMemberApplyModel
import app.user2.UserProfile
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.groupMemberLoadCoroutine(
    output: List<GroupMemberApplyModel>,
    activity: ChatGroupNoticeActivity,
    imUserIds: String
) {
    val params: (BodyRequest) -> Unit = { buildUserIdsParams(imUserIds, it) }
    val deferCall = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<List<UserProfile>>("/contacts/get_user_info_batch", null, params)
    })
    val users = deferCall.await()
    // A null response gives an empty map, so every application's user is set to null; if two
    // profiles share an id, associateBy keeps the last one.
    val userMap = (users ?: emptyList()).associateBy { it.imUserId }
    output.forEach { applyModel ->
        val matched = userMap[applyModel.imUserId]
        applyModel.user = matched
    }
    // An empty batch reports as empty. More pages remain while this one does not end with the
    // last application fetched.
    activity.binding.mPageRefreshLayout.addData(
        output,
        isEmpty = { isEmptyList(output) }
    ) { hasItems(output, this) && output.last().v2TIMGroupApplication !== activity.data.lastOrNull() }
}

private fun buildUserIdsParams(
    imUserIds: String,
    params: BodyRequest
) {
    params.param("im_user_ids", imUserIds)
}

private fun isEmptyList(models: List<GroupMemberApplyModel>): Boolean {
    return models.isEmpty()
}

/**
 * This is the first half of the has-more check, so an empty page stops paging before output.last()
 * would be called on an empty list.
 */
private fun hasItems(
    items: List<GroupMemberApplyModel>,
    adapter: BindingAdapter
): Boolean {
    return items.isNotEmpty()
}
