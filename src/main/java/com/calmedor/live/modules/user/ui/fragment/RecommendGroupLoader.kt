/*
 * Posts the fragment's keyword and page index to the group recommendation endpoint on a background
 * dispatcher. The returned groups are appended to the fragment's refresh layout, and a null result
 * is treated as an empty page.
 */
@file:JvmName("RecommendGroupLoader")
package com.calmedor.live.modules.user.ui.fragment

import app.model.GroupInfoModel
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Loads one page of recommended groups for the fragment's keyword and appends it to the page layout.
 */
suspend fun CoroutineScope.recommendGroupLoader(fragment: GroupSearchFragment, index: Int) {
    val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postListCall<GroupInfoModel>("/im_group_ctrl/recommend") {
            addKeywordParams(fragment, index, this)
        }
    }).await() ?: emptyList()

    fragment.binding.mPageRefreshLayout.addData(
        data,
        isEmpty = { isListEmpty(data) },
        hasMore = { hasNonEmptyList(data, this) }
    )
}

private fun addKeywordParams(fragment: GroupSearchFragment, index: Int, request: BodyRequest) {
    // Parameters are read from the fragment when the request is built, so each page uses its
    // current keyword.
    request.param("keyword", fragment.keyword)
    request.param("page", index)
}

private fun isListEmpty(list: List<Any>): Boolean {
    return list.isEmpty()
}

/**
 * Any non-empty page allows another load, so paging stops at the first empty page.
 */
private fun hasNonEmptyList(list: List<Any>, adapter: BindingAdapter): Boolean {
    return list.isNotEmpty()
}
