/*
 * Sends a POST to a given path from the calling coroutine and converts the response body into a
 * nullable RedPacketReceiveInfo, wrapping any unexpected converter error in a ConvertException.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.gift.RedPacketReceiveInfo
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

internal class PostRequestLambda2 internal constructor(
    private val path: String,
    private val tag: Any?,
    private val block: Function1<BodyRequest, Unit>?
) {
    // Builds a POST request for the path, executes it and converts the body
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): RedPacketReceiveInfo? {
        // The cancellation check runs before any request setup, so a cancelled scope throws before
        // anything is sent.
        val post = BodyRequest().also { scope.ensureActive() }
        post.setPath(path)
        post.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, post, tag)
        // The block runs after path, method, group and tag are set, so it can change them, and
        // before the global interceptor, which then sees its changes.
        block?.invoke(post)
        NetConfig.requestInterceptor?.interceptor(post)
        val response = executeCall(post, buildNullableRequest(RedPacketReceiveInfo::class.java, post.okHttpRequest, post))
        try {
            return response.request.converter()
                .onConvert(typeOf<RedPacketReceiveInfo?>().javaType, response) as RedPacketReceiveInfo?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
