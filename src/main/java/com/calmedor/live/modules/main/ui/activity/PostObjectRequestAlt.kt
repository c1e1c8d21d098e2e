/*
 * Builds and sends a POST to the given path and returns the converted CompatHelper, or null. The
 * steps run in a fixed order: group and tag from the coroutine context, the optional caller block,
 * the global interceptor, executeCall, then the converter. This matches postObjectRequest2 step
 * for step, except that the block is applied through let.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.postObjectRequestAlt( path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): app.compat.RankTabModels.CompatHelper? {
        val request = BodyRequest().also { this.ensureActive() }
        with(request) { this.path = path; 
                        this.method = Method.POST } 
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.let { request.apply(it) }
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall( request, buildNullableRequest(app.compat.RankTabModels.CompatHelper::class.java, request.okHttpRequest, request))
    // Cancellation and NetException are rethrown as they are, so callers can tell them apart.
    // Every other converter error becomes a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<app.compat.RankTabModels.CompatHelper>(typeOf<app.compat.RankTabModels.CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
