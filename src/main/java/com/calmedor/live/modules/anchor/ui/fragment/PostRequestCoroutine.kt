/*
 * The returned block creates a `BodyRequest`, after checking that the coroutine is still active.
 * It sets the path, the POST method, and the group and tag taken from the coroutine context. Next
 * it applies the caller's block and then the global `NetConfig` interceptor, so the interceptor
 * sees the caller's changes. Finally it executes the call and converts the response body to
 * `ContactsModel`.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import contacts.ContactsModel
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
 * Builds the coroutine block that sends a POST request to [path] and converts the reply
 * into a [ContactsModel].
 */
@OptIn(ExperimentalStdlibApi::class)
fun withPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): suspend CoroutineScope.() -> ContactsModel = {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNonNullRequest(ContactsModel::class.java, request.okHttpRequest, request)
    )
    try {
        // The request's own converter turns the response into the `ContactsModel` type, and the
        // result is cast to that class.
        response.request.converter()
            .onConvert<Any>(typeOf<ContactsModel>().javaType, response) as ContactsModel
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so that coroutine cancellation keeps working.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a `ConvertException` that carries the response
        // and the original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
