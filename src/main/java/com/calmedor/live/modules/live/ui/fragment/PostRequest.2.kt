/*
 * Sends a POST whose response decodes to a nullable PreviewModel. The request is tagged with the
 * calling coroutine's context and configured by the caller's block, then by the global
 * interceptor. After the call runs, the request's own converter builds the result.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.PreviewModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.PostRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): PreviewModel? {
    // This throws at once if the scope is already cancelled, before any request is built.
    val builder = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(this@PostRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees the final
        // request.
        if (block != null) block()
        // 添加全局处理
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = builder.executeCall(
        buildNullableRequest(PreviewModel::class.java, builder.okHttpRequest, builder)
    )
    return try {
        response.request.converter().onConvert(
            typeOf<PreviewModel?>().javaType, response
        ) as PreviewModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
