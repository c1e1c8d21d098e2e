/*
 * Sends a POST request to the given path and converts the response into a nullable CompatHelper. A
 * BodyRequest is tied to the calling scope's group and tag, adjusted by the optional caller block,
 * and then handed to the global request interceptor before the OkHttp call is built and executed.
 * The request's converter produces the result: cancellation and network exceptions pass through
 * unchanged, and any other converter failure is wrapped in a ConvertException that carries the
 * response.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.compat.CompatHelper
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

internal object PostRequestExecutor {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?,
    ): CompatHelper? {
        // Fails fast if the scope is already cancelled, before anything is built.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.setPath(path)
        builder.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, builder, tag)
        if (block != null) {
            block(builder)
        }

        NetConfig.requestInterceptor?.interceptor(builder)

        val call = buildNullableRequest(CompatHelper::class.java, builder.okHttpRequest, builder)

        val res = executeCall(builder, call)

        return try {
            res.request.converter().onConvert(
                typeOf<CompatHelper?>().javaType,
                res
            ) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(res, "An unexpected error occurred in the converter", e)
        }
    }
}
