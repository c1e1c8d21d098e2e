/*
 * Posts to the given path and converts the reply into a single nullable CompatHelper. It uses the
 * same setup order as the list helpers, but it passes request.okHttpRequest straight to the
 * builder with no generic type arguments, because the result type is not parameterised.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import app.compat.CompatHelper
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.PostSingleResultRequest(path: String, tag: Any? = null,
            block: (BodyRequest.() -> Unit)? = null):
        CompatHelper? {
    // Fails fast with cancellation if the scope is no longer active.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val onwRequest = buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    val response = executeCall(request, onwRequest)
    try {
        // For a plain class the Java type is just CompatHelper, since nullability has no Java
        // form.
        val typetype: KType = typeOf<CompatHelper?>()
        return (response.request.converter().onConvert(typetype.javaType, response))
                as CompatHelper?
    } catch (e: CancellationException){
        throw e
    } catch ( e: NetException){
        throw e
    } catch(e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
