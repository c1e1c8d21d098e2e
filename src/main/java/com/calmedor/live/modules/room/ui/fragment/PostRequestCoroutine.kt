/*
 * Sends a POST to path and converts the response into a nullable RankModel, with steps in a fixed
 * order: a cancellation check, path and method, group and tag from the coroutine context, the
 * caller's block, the global interceptor, the call, then conversion.
 */
package com.calmedor.live.modules.room.ui.fragment

import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun kotlinx.coroutines.CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: kotlin.Function1<com.drake.net.request.BodyRequest, kotlin.Unit>?
): ranking.RankModel? {
    // ensureActive throws if this scope is already cancelled, so a dead scope never starts
    // building a request.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = com.drake.net.request.Method.POST
    setGroupAndTag(coroutineContext, kotlinx.coroutines.CoroutineExceptionHandler.Key, request, tag)
    // Runs after path and method are set, so the block can still change them, and before the
    // interceptor sees the request.
    block?.invoke(request)

    // The configured interceptor must be an ApiRequestInterceptor; any other type makes this cast
    // throw.
    NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }

    val response = request.executeCall(
        buildNullableRequest(ranking.RankModel::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert<ranking.RankModel>(
                typeOf<ranking.RankModel?>().javaType,
                response
            )
    } catch (e: java.util.concurrent.CancellationException) {
        // Rethrown unchanged so coroutine cancellation is not reported as a conversion failure.
        throw e
    } catch (e: com.drake.net.exception.NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure inside onConvert is wrapped together with the response.
        throw com.drake.net.exception.ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
