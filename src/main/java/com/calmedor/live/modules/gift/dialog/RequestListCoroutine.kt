/*
 * Builds a POST BodyRequest for the path and tags it. It lets the caller's block and then the
 * global request interceptor adjust it, executes it, and converts the response into a nullable
 * list of UserProfile. Because the block runs before the interceptor, the interceptor sees the
 * caller's parameters. CancellationException and NetException pass through the converter step
 * unchanged. Any other throwable is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import app.gift.UserProfile
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.RequestListCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<UserProfile>? {
    // ensureActive throws if the coroutine is already cancelled, so no request is built or sent in
    // that case.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)// 调用带请求参数扩展, 让开发者在此方法总对request进行参数改动
    // When no interceptor is configured, the safe call skips this step.
    NetConfig.requestInterceptor?.interceptor(request)

    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            UserProfile::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    return try {
        response.request.converter()
            .onConvert<List<UserProfile>?>(typeOf<List<UserProfile>?>().javaType, response) as List<UserProfile>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
