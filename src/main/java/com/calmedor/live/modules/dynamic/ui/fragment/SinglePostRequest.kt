/*
 * Sends a POST body request for a path within the caller's coroutine scope and converts the reply
 * into a nullable CompatHelper. It first checks that the scope is active, then sets the path, the
 * method, the group and the tag. Next it applies the caller's parameters and then the global
 * interceptor before executing the call. Cancellation and network exceptions from the converter
 * propagate unchanged, and any other converter error becomes a ConvertException carrying the
 * response.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * POST 请求并将响应转换为单个对象
 */
internal object SinglePostRequest {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope, path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): CompatHelper? {
        val request = BodyRequest().also { scope.ensureActive() }.also {
            it.setPath(path)
            it.method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
            block?.invoke(it)
            // Running the interceptor after the block lets it see and change the caller's
            // parameters.
            NetConfig.requestInterceptor?.interceptor(it)
        }
        val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
        try {
            return response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
