/*
 * Sends a POST on the current coroutine scope and converts the reply into a nullable FriendModel2.
 * Setup runs in a fixed order: path and method first, then group and tag from the coroutine
 * context, then the caller's block, and last the global request interceptor. The interceptor
 * therefore sees every change the caller made.
 */
package com.calmedor.live.modules.user.dialog

import app.model.FriendModel2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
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

/**
 * Builds a POST request for [path], executes it and converts the response.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): FriendModel2? {
    // Throws cancellation before anything is built if the scope is no longer active.
    val httpRequest = BodyRequest().also { this@postRequest.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // Assumes any configured interceptor is an ApiRequestInterceptor; an interceptor of
        // another type makes this cast throw ClassCastException.
        NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(this) }
    }
    val response = executeCall(
        httpRequest,
        buildNullableRequest(FriendModel2::class.java, httpRequest.okHttpRequest, httpRequest)
    )
    // Cancellation and network errors are rethrown unchanged, while any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<FriendModel2>(typeOf<FriendModel2?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
