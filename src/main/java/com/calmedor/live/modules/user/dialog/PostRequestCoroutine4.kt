/*
 * Builds and runs a POST to the given path inside a coroutine, converting the reply into a
 * nullable UserEditInfoModel. The request is tagged from the scope's context and shaped by the
 * optional block. It then goes to the configured interceptor before executeCall sends it.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestCoroutine4(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> UserEditInfoModel? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): UserEditInfoModel? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path, method and tag are set, so it can add parameters or override
        // them.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // A globally configured interceptor sees the request last, after the caller's block.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(UserEditInfoModel::class.java, request.okHttpRequest, request)
        )
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped in a ConvertException carrying the response.
        try {
            return response.request.converter()
                .onConvert(typeOf<UserEditInfoModel?>().javaType, response) as UserEditInfoModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
