/*
 * Builds a POST body request for a path within the caller's coroutine scope and ties it to that
 * scope's context for grouping and tagging. It then applies the caller's parameters and the global
 * request interceptor, executes the call and converts the response to a nullable list of
 * DynamicModel. Converter errors other than cancellation and network exceptions are wrapped in a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.DynamicModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * POST 请求并将响应转换为动态列表
 */
internal object ListPostRequest {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope, path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<DynamicModel>? {
        // Checks that the scope is still active before building, so a cancelled caller throws
        // instead of sending.
        val request = BodyRequest().also { scope.ensureActive() }.also {
            it.setPath(path)
            it.method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
            block?.invoke(it)
            // The global interceptor runs after the caller's block, so it sees those parameters.
            NetConfig.requestInterceptor?.interceptor(it)
        }
        val response = executeCall(request, buildNullableKTypeRequest(DynamicModel::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request))
        try {
            return response.request.converter().onConvert(typeOf<List<DynamicModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
