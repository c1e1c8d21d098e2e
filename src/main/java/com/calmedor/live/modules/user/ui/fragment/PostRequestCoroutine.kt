/*
 * Runs a POST request from a coroutine scope and returns the body converted to a nullable List of
 * GroupInfo. The request is built, given its path, its method and the scope's context and tag,
 * then altered by the optional block and the global request interceptor, executed, and finally
 * parsed by the converter attached to the response's request.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.model.GroupInfoModel as GroupInfo
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<GroupInfo>? {
    // Fails fast with CancellationException if the scope is already cancelled, before any request
    // field is set.
    val request = BodyRequest().also { this.ensureActive() }
        .also {
            it.path = path
            it.method = Method.POST
            setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
        }
    // Runs before the global interceptor, so the interceptor sees the caller's changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = executeCall(
        request,
        buildNullableKTypeRequest(
            GroupInfo::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )

    try {
        return response.request.converter().onConvert(
            typeOf<List<GroupInfo>?>().javaType,
            response
        ) as List<GroupInfo>?
    } catch (e: CancellationException) {
        // Cancellation and NetException propagate unchanged; every other converter failure becomes
        // a ConvertException carrying the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
