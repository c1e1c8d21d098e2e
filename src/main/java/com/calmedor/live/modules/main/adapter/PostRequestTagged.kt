/*
 * Performs a single POST with the Net library and returns the converted CompatHelper or null. Path
 * and method come first, then group and tag taken from the coroutine context, then the caller's
 * block, and only then the global interceptor, so the interceptor sees the caller's parameters.
 * The built OkHttp request is executed, and the response's request supplies the converter.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.calmedor.live.modules.main.adapter

import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.ensureActive

class PostRequestTagged(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {

    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // Fails fast with CancellationException if the scope is no longer active, before any
        // request is built.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.path = path
        builder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        block?.invoke(builder)
        NetConfig.requestInterceptor?.interceptor(builder)
        val request = buildNullableRequest(CompatHelper::class.java, builder.okHttpRequest, builder)
        val response = executeCall(builder, request)
        // Errors other than cancellation and network failures are wrapped as conversion errors
        return try {
            response.request.converter().onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Listed before Throwable so network exceptions thrown by the converter pass through
            // with their original type rather than becoming ConvertException.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
