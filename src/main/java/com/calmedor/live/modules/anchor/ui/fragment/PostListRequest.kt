/*
 * Sends a POST to the given path and decodes the response body as a nullable list of
 * DailyCommissionStat. Invoking it with a scope builds a BodyRequest and sets its path, method,
 * group and tag. It then applies the caller's block and the global request interceptor, executes
 * the call and hands the response to the request's own converter. Cancellation and network errors
 * pass through unchanged, while any other converter failure is wrapped in ConvertException
 * together with the response.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.model.DailyCommissionStat
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

class PostListRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<DailyCommissionStat>? {
        // ensureActive throws CancellationException if the scope is already cancelled, so nothing
        // is built or sent.
        val request = BodyRequest().also { coroutineScope.ensureActive() }
        val path = path
        val tag = tag
        val block = block
        request.path = path
        request.method = Method.POST
        coroutineScope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
        // Runs after path and method are set and before the global interceptor, so the interceptor
        // sees the caller's changes.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                DailyCommissionStat::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        // 使用请求对应的转换器解析响应，结果可为空
        try {
            return response.request.converter()
                .onConvert(typeOf<List<DailyCommissionStat>?>().javaType, response) as List<DailyCommissionStat>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
