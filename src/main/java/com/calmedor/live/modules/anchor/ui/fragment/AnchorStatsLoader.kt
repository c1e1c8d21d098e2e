/*
 * Fetches the anchor statistics list for the fragment's date and selected stream type and appends
 * it to the fragment's paging layout. loadStats builds and runs a POST request off the main
 * thread, fillStatsParams supplies its parameters, and two small predicates tell the layout
 * whether the page is empty and whether paging should continue.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive
import app.live.model.LiveDataDetailsModel

/**
 * 主播数据页统计列表加载
 */
object AnchorStatsLoader {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.loadStats(fragment: AnchorDataFragment2) {
        val res = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            // Cancellation is checked before any request work starts.
            val request = BodyRequest().also { this.ensureActive() }
            request.setPath("/anchor/stats_list")
            request.method = Method.POST
            setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
            fragment.fillStatsParams(request)
            // The global interceptor runs after the parameters are set, so it sees them.
            NetConfig.requestInterceptor?.interceptor(request)
            val response = executeCall(request, buildNullableRequest(List::class.java, request.okHttpRequest, request))
            response.request.converter().onConvert(typeOf<List<LiveDataDetailsModel>?>().javaType, response) as List<Any?>?
        }).await()
        // A null body becomes an empty list, which the layout then treats as an empty page.
        val list = res ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(list, isEmpty = { isEmptyList(list) }) {
            hasItems(list)
        }
    }

    // stream_type 按选中的 tab 取值：下标 0 对应 2，下标 1 对应 1
    private fun AnchorDataFragment2.fillStatsParams(requestBuilder: BodyRequest) {
        requestBuilder.apply {
            param("date_time", dateTime)
            // Any selectedIndex other than 0 or 1 throws IndexOutOfBoundsException here.
            param("stream_type", listOf(2, 1)[selectedIndex])
        }
    }

    /**
     * Used as hasMore: paging continues while a page returns at least one row.
     */
    private fun BindingAdapter.hasItems(array: List<Any?>) = array.isNotEmpty()


    private fun isEmptyList(list: List<Any?>) = list.isEmpty()
}
