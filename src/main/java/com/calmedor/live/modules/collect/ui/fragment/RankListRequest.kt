/*
 * Builds, sends and decodes a POST request for a rank list, returning the decoded body as
 * List<WeldeLinModel>. The public suspend function fixes the result type, and the private reified
 * helper uses it both for the call setup and for the converter's target type. The helper
 * configures the request in a fixed order: path and method, then group and tag, then the caller's
 * block, then the global interceptor. Only after that does it execute and convert.
 */
package com.calmedor.live.modules.collect.ui.fragment

import app.weldelin.WeldeLinModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

/**
 * The result type is inferred from this return type, so the converter is asked for a
 * List<WeldeLinModel>.
 */
suspend fun CoroutineScope.requestRankList(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): List<WeldeLinModel> {
    // T is inferred from this function's return type, so typeOf<T>() in the helper resolves to
    // List<WeldeLinModel>.
    return addRankListRequest(this, path, tag, block)
}

/**
 * Sends a POST request for the rank list and converts the response.
 */
private suspend inline fun <reified T> addRankListRequest(
    scope: CoroutineScope,
    path: String? = null,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // ensureActive throws if the scope is already cancelled, so no request is built or sent for a
    // cancelled caller.
    val request = BodyRequest().also { scope.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees and can override the
    // caller's final settings.
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)

    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            WeldeLinModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )

    // Cancellation and NetException propagate unchanged, so callers can tell them apart. Any other
    // converter failure is wrapped in ConvertException with the response attached.
    return try {
        response.request.converter().onConvert<Any>(typeOf<T>().javaType, response) as T
    } catch (ce: CancellationException) {
        throw ce
    } catch (ce: NetException) {
        throw ce
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
