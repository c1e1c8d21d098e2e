/*
 * Posts to the given path and converts the reply into a nullable list of Country. The caller's
 * block runs after group and tag are set and before the global interceptor, so it may change
 * anything set earlier while the interceptor still sees its edits.
 */
package com.calmedor.live.modules.main.ui.activity

import model.Country
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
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

public suspend fun CoroutineScope.PostListRequest(path: String, tag: Any? = null,
            block: (BodyRequest.() -> Unit)? = null):
        List<Country>? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Read only after the interceptor has run, so the built OkHttp request carries the
    // interceptor's changes.
    val brequest = request.okHttpRequest
    val onwRequest = buildNullableKTypeRequest(Country::class.java, kotlin.reflect.KTypeProjection.Companion, List::class.java, brequest, request)
    val response = executeCall(request, onwRequest)
    try {
        // Reified at compile time, so the element type Country reaches the converter.
        val typetype: KType = typeOf<List<Country>?>()
        return (response.request.converter().onConvert(typetype.javaType, response))
                as List<Country>?
    } catch (e: CancellationException){
        throw e
    } catch ( e: NetException){
        throw e
    } catch(e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
