/*
 * Sends a POST request from inside a coroutine and converts the response into a nullable
 * CompatHelper. invoke builds a BodyRequest with the given path, passes the scope's coroutine
 * context and the tag to setGroupAndTag, runs the caller's block, then runs the global request
 * interceptor. It then executes the call and hands the response to the request's converter.
 * Cancellation and network exceptions are rethrown unchanged, and any other converter failure is
 * wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.room.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public class PostRequest constructor(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    public suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // ensureActive throws at once if the scope is already cancelled, so no request is built or
        // sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The interceptor runs after the caller's block, so it sees every parameter the block
        // added.
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        val response = executeCall(request, call)
        try {
            return response.request.converter()
                .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }
}
