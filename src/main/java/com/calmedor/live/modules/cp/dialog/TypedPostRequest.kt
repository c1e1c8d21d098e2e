/*
 * Posts to a path inside the calling scope and returns the whole ApiResponse wrapper around an
 * optional CompatHelper, rather than a CompatHelper alone. Setup follows the same order as the
 * other post helpers: a cancellation check, path and method, group and tag, the caller's block,
 * and then the global interceptor. Here the expected type is attached to the OkHttp request before
 * the call is built.
 */
package com.calmedor.live.modules.cp.dialog

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive
import app.compat.CompatHelper

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postCompatHelperResponse(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): ApiResponse<CompatHelper?> {
    val scope = this
    val request = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val okHttpRequest = request.okHttpRequest
    // The full ApiResponse type is recorded on the OkHttp request before buildRequest turns it
    // into the call, so that type goes along with the request.
    okHttpRequest.setKType(typeOf<ApiResponse<CompatHelper?>?>())
    val response = executeCall(request, request.buildRequest())
    try {
        // Only the wrapper itself must be non-null, and a null wrapper fails the cast and becomes
        // a ConvertException. A null CompatHelper inside the wrapper is allowed.
        return response.request.converter()
            .onConvert<Any?>(typeOf<ApiResponse<CompatHelper?>?>().javaType, response)
                as ApiResponse<CompatHelper?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
