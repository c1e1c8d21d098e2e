/*
 * Sends a POST request to the given path and converts the reply into a nullable List<UserRegion>.
 * The request is tagged from the calling scope, then shaped by the caller's block and then the
 * global interceptor before it is executed. Converter errors other than cancellation and
 * NetException are wrapped in a ConvertException holding the response.
 */
package com.calmedor.live.modules.user.dialog

import app.model.UserRegion
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * The opt-in covers typeOf(...).javaType; ensureActive throws before any request is built if the
 * scope is already cancelled.
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostListRequestCoroutine(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<UserRegion>? = BodyRequest().also { this.ensureActive() }.apply {
    setPath(path)
    method = Method.POST
    // Group and tag are taken from the scope's exception handler and the given tag
    setGroupAndTag(this@PostListRequestCoroutine.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The caller's block runs before the interceptor, so the interceptor sees every parameter the
    // block set.
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
}.let {
    val response = it.executeCall(
        buildNullableKTypeRequest(UserRegion::class.java, KTypeProjection.Companion, List::class.java, it.okHttpRequest, it)
    )
    try {
        response.request.converter()
            .onConvert<List<UserRegion>>(typeOf<List<UserRegion>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
