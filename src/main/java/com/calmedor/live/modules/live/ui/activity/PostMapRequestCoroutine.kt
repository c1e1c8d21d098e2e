/*
 * Sends a POST to path and converts the response into a LinkedHashMap of String to UserDressModel,
 * or null. Request setup runs in a fixed order: a cancellation check, then path and method, then
 * group and tag from the coroutine context, then the caller's block, then the global interceptor.
 * Because the interceptor runs after the block, it sees the caller's changes.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserDressModel
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class PostMapRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope): LinkedHashMap<String, UserDressModel>? {
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected result type on the OkHttp request, matching the type passed to
        // onConvert below.
        request.okHttpRequest.setKType(typeOf<LinkedHashMap<String, UserDressModel>?>())
        val response = executeCall(request, request.buildRequest())
        // Cancellation and NetException propagate unchanged. Any other converter failure, such as
        // a parse error, becomes a ConvertException that carries the response.
        try {
            return response.request.converter().onConvert<LinkedHashMap<String, UserDressModel>>(
                typeOf<LinkedHashMap<String, UserDressModel>?>().javaType,
                response
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
