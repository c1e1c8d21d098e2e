/*
 * Posts to the given path and converts the reply into a nullable CompatHelper. The caller's block
 * configures the request after the path, method, group and tag are set, and the global interceptor
 * runs last, so it sees the final request. Execution goes through executeCall, and the converter
 * attached to the response's request produces the result.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive
import app.compat.CompatHelper

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postResultRequestCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): CompatHelper? {
    // ensureActive makes a cancelled scope throw before the request is set up.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = executeCall(
        request,
        buildNullableRequest(
            CompatHelper::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Only failures other than cancellation and NetException are wrapped, as ConvertException
    // holding the response.
    try {
        return response.request.converter()
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
