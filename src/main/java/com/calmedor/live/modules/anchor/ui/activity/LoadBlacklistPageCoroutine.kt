/*
 * Loads one page of a room's ban list. The room_id and page are posted to /room/banUserList on the
 * IO dispatcher, and the parsed BanListResponse is awaited. Its limit and total are stored on the
 * activity and shown in the subtitle, then its list is appended to the page refresh layout.
 */
@file:JvmName("LoadBlacklistPageCoroutine")
package com.calmedor.live.modules.anchor.ui.activity

import app.live.model.BanListResponse
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

fun <T> List<T>.isListEmpty(): Boolean = this.isEmpty()

/**
 * The refresh argument is ignored, so any non-empty page is reported as having more data.
 */
fun <T> List<T>.hasItems(refresh: BindingAdapter): Boolean = this.isNotEmpty()

fun LiveBlacklistActivity.buildPageParams(page: Int, request: BodyRequest) {
    request.param("room_id", roomId)
    request.param("page", page)
}

suspend fun LiveBlacklistActivity.loadBlacklistPageCoroutine(scope: CoroutineScope, index: Int) {
    val deferredRequest = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postObjectRequest<BanListResponse>("/room/banUserList") {
            this@loadBlacklistPageCoroutine.buildPageParams(index, this)
        }
    })

    // A null converted body throws NullPointerException here, before limit, total or the list are
    // touched.
    val result = deferredRequest.await()!!

    limit = result.limit
    total = result.total
    setSubTitle(total, limit)

    val list = result.list
    binding.mPageRefreshLayout.addData(
        list,
        isEmpty = { list.isListEmpty() },
        hasMore = { list.hasItems(this) }
    )
}
