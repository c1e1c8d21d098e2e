/*
 * Posts to the given path inside the calling coroutine scope and converts the response body into a
 * single CompatHelper. Setup runs in a fixed order: a cancellation check, then the path and POST
 * method, then a group and tag from the scope's context, then the caller's block, and finally the
 * global request interceptor, which therefore sees whatever the block set.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive
import app.compat.CompatHelper

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postCompatHelper(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): CompatHelper {
    val scope = this
    val request = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(
        request,
        buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    )
    try {
        // The result is cast to a non-null CompatHelper, so a null conversion fails the cast
        // inside the try. The last catch then wraps it in a ConvertException, while cancellation
        // and network errors are rethrown as they are.
        return response.request.converter()
            .onConvert<Any?>(typeOf<CompatHelper?>().javaType, response) as CompatHelper
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
