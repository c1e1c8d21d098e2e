/*
 * Builds, sends and decodes POST requests inside a coroutine scope. Both functions run the same
 * steps in order: they check the scope is still active, set the path and the POST method, and
 * attach the scope's context and tag. They then apply the caller's params and run the global
 * interceptor, build and execute the call, and pass the response to the request's converter.
 * apiRequestCoroutine fixes the result type to a nullable WheelModel, while postRequest takes it
 * as a reified type argument.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.WheelModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.apiRequestCoroutine(
    url: String,
    tag: Any?,
    params: (BodyRequest.() -> Unit)?
): WheelModel? {
    // ensureActive throws CancellationException if the scope's job is already cancelled, so no
    // request is built for a dead scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(url)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    params?.invoke(request)
    // The interceptor runs after the caller's params, so it sees the request with those params
    // already applied.
    NetConfig.requestInterceptor?.interceptor(request)

    val realCall = buildNullableRequest(WheelModel::class.java, request.okHttpRequest, request)
    val wheelModel = executeCall(request, realCall)
    try {
        return wheelModel.request.converter()
            .onConvert(
                typeOf<
                        WheelModel?
                    >().javaType, wheelModel
            )
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: NetException) {
        throw e
    } catch (ce: Throwable) {
        // Cancellation and NetException are rethrown unchanged above; any other converter failure
        // is wrapped in a ConvertException that keeps the response.
        throw ConvertException(wheelModel, "An unexpected error occurred in the converter", ce)
    }
}

/**
 * Sends a POST request to [path] on this scope and converts the response body to [M].
 */
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified M : Any> CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    noinline params: (BodyRequest.() -> Unit)?
): M? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    params?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val realCall = buildNullableRequest(M::class.java, request.okHttpRequest, request)
    val response = executeCall(request, realCall)
    try {
        // typeOf keeps the generic arguments that M::class.java erases: for M = List<UserProfile>
        // the call is built with List, but the converter receives List<UserProfile>.
        return response.request.converter()
            .onConvert(typeOf<M?>().javaType, response)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: NetException) {
        throw e
    } catch (ce: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", ce)
    }
}
