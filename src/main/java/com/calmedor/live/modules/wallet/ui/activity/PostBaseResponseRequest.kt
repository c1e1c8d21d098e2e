/*
 * Builds and runs a POST request and converts its body to ApiResponse<CompatHelper?>. The steps
 * run in a fixed order: a cancellation check, then path and method, then group and tag, then the
 * caller's block, and last the global ApiRequestInterceptor when one is set. Because the
 * interceptor runs last, it sees the caller's parameters. The raw response then goes through the
 * request's own converter.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.compat.CompatHelper
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBaseResponseRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<CompatHelper?> = BodyRequest().also { this.ensureActive() }.also {
    it.path = path
    it.method = Method.POST
    // Group and tag come from this coroutine's context plus the given tag, which defaults to null.
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, it, tag)
}
.also { block?.invoke(it) }
.apply { (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this) }
.let {
    val response = executeCall(
        it,
        buildKTypeNullableRequest(
            CompatHelper::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            it.okHttpRequest,
            it
        )
    )
    // Cancellation and NetException pass through unchanged, while any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        response.request.converter()
            .onConvert<ApiResponse<CompatHelper?>>(typeOf<ApiResponse<CompatHelper?>>().javaType, response)
            as ApiResponse<CompatHelper?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
