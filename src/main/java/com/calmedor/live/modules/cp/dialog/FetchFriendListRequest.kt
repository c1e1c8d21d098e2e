/*
 * Sends a POST request to the given path and converts the response into a nullable list of
 * FriendModel. The request is first filled in with defaults, the coroutine's group and tag, and
 * the caller's block. The global request interceptor then runs, after which the call executes.
 * Conversion errors other than cancellation and network exceptions are wrapped in
 * ConvertException.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.cp.model.FriendModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.FetchFriendListRequest(path: String?,
    tag: Any?, noinline block: (BodyRequest.() -> Unit)?): List<FriendModel>? {

    // Fails with a cancellation before any request is built if the calling scope is no longer
    // active.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    // The caller's block runs after path and method are set, so it can override either one.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableKTypeRequest(FriendModel::class.java, KTypeProjection.Companion,
        List::class.java, request.okHttpRequest, request))
    // Cancellation and NetException are rethrown unchanged, and any other converter failure is
    // wrapped together with the response.
    try {
        val converter = response.request.converter()
        val type: Type = typeOf<List<FriendModel>?>().javaType
        return converter.onConvert(type, response)
        }
    catch (error: CancellationException) {
        throw error
    } catch (error: NetException) {
        throw error
    } catch (error: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter",
            error)

    }
}
