/*
 * Fetches one page of master chat messages over POST and feeds them into the page refresh layout.
 * An async task on Dispatchers.IO builds the request and applies the parameter block and then any
 * global interceptor. It runs the call and converts the body to a nullable message list, which the
 * scope awaits. Each returned message is formatted before the list goes to the layout.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.addParams
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.chat.model2.ChatMessage
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Loads one [page] of the group owner's chat records into the page refresh layout.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun GroupOwnerRecordFragment.loadPage(page: Int) {
    coroutineScope {
        // The block passes imGroupId and page to addParams with the request as the last argument;
        // it runs before the interceptor, so the interceptor sees these parameters.
        val block: (BodyRequest) -> Unit = {
            addParams("im_group_id", imGroupId, page, "page", it)
        }
        val messages = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            val request = BodyRequest().also { this.ensureActive() }
            request.setPath("/im_group_ctrl/getMasterChat")
            request.method = Method.POST
            setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
            block.invoke(request)
            NetConfig.requestInterceptor?.interceptor(request)
            val response = executeCall(
                request,
                buildNullableKTypeRequest(
                    ChatMessage::class.java,
                    KTypeProjection.Companion,
                    List::class.java,
                    request.okHttpRequest,
                    request
                )
            )
            // Cancellation and network exceptions pass through unchanged; anything else thrown by
            // the converter is wrapped in ConvertException together with the response.
            try {
                response.request.converter()
                    .onConvert(typeOf<List<ChatMessage>?>().javaType, response) as List<ChatMessage>?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()

        // A null result is treated as an empty page.
        val list = messages ?: emptyList()
        for (message in list) {
            message.format()
        }
        // Both flags come from this page alone: 20 messages give isEmpty false and hasMore true,
        // while 0 messages give isEmpty true and hasMore false.
        binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }
}
