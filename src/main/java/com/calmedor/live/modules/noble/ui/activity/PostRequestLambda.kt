/*
 * Posts to a given path and converts the response into a NobleModel. invoke builds a BodyRequest,
 * sets the path, POST method, group and tag, and lets the optional block fill it in. It then
 * applies the globally configured request interceptor, executes the call and passes the response
 * to the request's converter. Cancellation and NetException propagate unchanged. Any other error
 * thrown during conversion is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.noble.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.modules.noble.model.NobleModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

internal class PostRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: Function1<BodyRequest, Unit>?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(
        scope: CoroutineScope
    ): NobleModel {
        // ensureActive throws right away if the scope is already cancelled, so no request is built
        // for a cancelled caller.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.path = path
        builder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        // The block runs after path, method, group and tag are set, so its changes are what the
        // interceptor sees.
        if (block != null) {
            block.invoke(builder)
        }
        val requestInterceptor = NetConfig.requestInterceptor
        // The interceptor runs only when one is configured, and it is used as an
        // ApiRequestInterceptor.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(builder)
        }
        val okHttpRequest = buildNullableRequest(NobleModel::class.java, builder.okHttpRequest, builder)
        val response = executeCall(builder, okHttpRequest)
        return try {
            // typeOf supplies the target type as a Java Type for the converter. The cast to
            // NobleModel throws on a null result, and that error is wrapped below.
            typeOf<NobleModel?>()
                .let { kType ->
                    response.request.converter()
                        .onConvert<Any>(
                            kType.javaType,
                            response
                        ) as NobleModel
                }
        } catch (e2: CancellationException) {
            throw e2
        } catch (e3: NetException) {
            throw e3
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
