/*
 * Builds and runs a POST request to a given path from inside a coroutine scope, returning the body
 * converted to a nullable FriendModel2. The steps run in a fixed order: cancellation check, path
 * and method, group and tag from the scope's context, the optional caller block, the global
 * request interceptor, then execution.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.FriendModel2
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

internal class PostSuspendRequestAlt(
    private val path: String,
    private val tag: Any?,
    private val block: Function1<BodyRequest, Unit>?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): FriendModel2? {
        val okRequest = BodyRequest().also { scope.ensureActive() }
        okRequest.setPath(path)
        okRequest.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, okRequest, tag)
        // Runs after the path and method are set, so the block may override either of them. It is
        // skipped when null.
        block?.invoke(okRequest)
        NetConfig.requestInterceptor?.interceptor(okRequest)
        val okResponse = executeCall(
            okRequest,
            buildNullableRequest(FriendModel2::class.java, okRequest.okHttpRequest, okRequest),
        )
        // Only failures other than cancellation and NetException become a ConvertException, which
        // carries the response and the original cause.
        return try {
            okResponse.request.converter()
                .onConvert(typeOf<FriendModel2?>().javaType, okResponse) as FriendModel2?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
