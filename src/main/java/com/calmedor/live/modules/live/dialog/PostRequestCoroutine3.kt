/*
 * Sends a POST to the given path and converts the response body to a nullable list of
 * ChatGroupModel. The request is built in a fixed order: cancellation check, path and method,
 * group and tag from the coroutine context, the caller's block, and last the app's request
 * interceptor, so the interceptor sees the caller's parameters. The call runs through executeCall
 * with the list type attached. The request's converter then parses the response; cancellation and
 * network exceptions pass through unchanged, and any other failure is wrapped in a
 * ConvertException that keeps the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.ChatGroupModel
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String, bindContext: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<ChatGroupModel>? {

    // ensureActive throws at once if the scope is already cancelled, before any request is built.
    val builder = BodyRequest().also { this.ensureActive() } // 创建Builder
    builder.setPath(path)
    builder.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, bindContext)
    // A null interceptor is skipped; a non-null one must be an ApiRequestInterceptor, or the cast
    // throws.
    block?.invoke(builder)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(builder)

    // 执行请求并返回Response
    val response =
        executeCall(
            builder,
            buildNullableKTypeRequest(
                ChatGroupModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                builder.okHttpRequest,
                builder
            )
        )

    try {
        val result: List<ChatGroupModel>? = response.request.converter().onConvert(
            typeOf<List<ChatGroupModel>?>().javaType,
            response)
        return result
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }


}
