/*
 * Sends a POST to the given path and returns the body as a ContactsModel. The request is
 * configured in a fixed order: path and method, then group and tag from the coroutine context,
 * then the caller's block, then the global interceptor. The response is decoded by the converter
 * attached to the request. Cancellation and NetException pass through unchanged; any other failure
 * during conversion is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.wares.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import usermodel.ContactsModel
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest
        (
           path:String,
           tag: Any? = null,
           block: (BodyRequest.() -> Unit)? = null,
): ContactsModel {
    // Throws a CancellationException if the scope is already cancelled, before any request is
    // built.
    val request: BodyRequest = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // Runs after the path and method are set, so the block can override them. The interceptor runs
    // next and sees the final configuration.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = request.executeCall(buildNonNullRequest(ContactsModel::class.java, request.okHttpRequest, request))

    try {
        val bodyType = typeOf<ContactsModel>().javaType
        val converter = response.request().converter()
        // If the converter returns another type, the cast's ClassCastException is wrapped by the
        // Throwable branch below.
        return converter.onConvert<Any>(bodyType, response) as ContactsModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
