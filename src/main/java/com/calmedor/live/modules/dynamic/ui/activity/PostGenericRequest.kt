/*
 * Runs a POST request in the calling coroutine and converts its body to a nullable PostResult,
 * wrapping unexpected converter errors.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import upload.PostResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * The opt-in is needed for javaType on the nullable KType below.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postGenericRequest(path: String, tag: Any?, block: ((com.drake.net.request.BodyRequest) -> Unit)?): PostResult? = BodyRequest().also { this.ensureActive() }.run {
    setPath(path)
    method = com.drake.net.request.Method.POST
    setGroupAndTag(this@postGenericRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The block runs after the defaults are set, so it may add params or override them; the global
    // interceptor then sees the final request.
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)

    val response = executeCall(this, buildNullableRequest(PostResult::class.java, okHttpRequest, this))
    try {
        // No cast is applied, so a null from the converter reaches the caller as null.
        response.request.converter().onConvert<PostResult>(typeOf<PostResult?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
