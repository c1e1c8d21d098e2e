/*
 * Fetches one page of user search results for the fragment's keyword on the IO dispatcher and
 * appends them to the fragment's refresh layout.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.UserStats
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.SearchLoadCoroutine(fragment: SearchUserFragment) {
    // The page index is read once, before the request starts
    val index = fragment.binding.mPageRefreshLayout.index
    val params: BodyRequest.() -> Unit = {
        param("page", index)
        param("type", 2)
        param("keywords", fragment.searchKeyword)
        param("search_from", 1)
    }
    // The separate SupervisorJob keeps this request out of the calling scope's job tree, while
    // await still rethrows its failure here.
    val userList = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest().also { this.ensureActive() }
        request.path = "/home/single_search"
        request.method = Method.POST
        params(request)
        // Only the raw List class reaches the request builder, and the element type UserStats is
        // passed to the converter through typeOf.
        val response = executeCall(request, buildNullableRequest(List::class.java, request.okHttpRequest, request))
        response.request.converter().onConvert<List<UserStats>>(
            typeOf<List<UserStats>?>().javaType, response
        )
    }).await() ?: emptyList()
    // A null result becomes an empty list, so the page counts as empty and further pages are
    // requested only while a page returns at least one user.
    fragment.binding.mPageRefreshLayout.addData(userList, isEmpty = { userList.isEmpty() }) { userList.isNotEmpty() }
}
