/*
 * Performs a POST to the given path in the calling coroutine scope and returns the converted
 * PostResultModel, which may be null.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.Method
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import resultmodel.PostResultModel
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): PostResultModel? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    // The block runs after path and method are set, so it can override them, and before the global
    // interceptor, which therefore sees the caller's final settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(PostResultModel::class.java, request.okHttpRequest, request))
    try {
        // The nullable cast lets a null conversion result come back as null, whereas the non-null
        // cast in gameSwitchRequest would fail and be wrapped in ConvertException.
        return response.request.converter()
            .onConvert(typeOf<PostResultModel?>().javaType, response) as PostResultModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
