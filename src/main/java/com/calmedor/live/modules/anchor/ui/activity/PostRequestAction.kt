/*
 * Builds a BodyRequest from the path, the POST method, the group and tag taken from the coroutine
 * context, and the caller's block. The global request interceptor may then adjust it before it is
 * executed. The response is converted into a nullable CompatHelper, and converter failures other
 * than cancellation or network exceptions are wrapped in ConvertException.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.compat.CompatHelper
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds and runs a POST request on the given path and converts the response.
class PostRequestAction(
    private val path: String,
    private val tag: Any? = null,
    private val block: ((BodyRequest) -> Unit)? = null
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        var builder: BodyRequest
        // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
        // cancelled caller.
        builder = BodyRequest().also { scope.ensureActive() }
        builder.setPath(path)
        builder.method = Method.POST
        setGroupAndTag(
            context = scope.coroutineContext,
            key = CoroutineExceptionHandler.Key,
            builder = builder,
            tag = tag
        )
        // The caller's block runs before the global interceptor, so the interceptor sees the
        // caller's params and may override them.
        block?.invoke(builder)
        NetConfig.requestInterceptor?.interceptor(builder)
        val response = executeCall(
            builder = builder,
            request = buildNullableRequest(
                CompatHelper::class.java,
                builder.okHttpRequest,
                builder
            ),
        )
        try {
            return response.request.converter()
                .onConvert(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
