/*
 * Sends a POST to the given path and converts the body into a nullable list of RedPacketInfo. Each
 * call checks the scope, sets path, method, group and tag, runs the optional caller block, and
 * lets the global interceptor see the finished request. After the call is executed, the converter
 * builds the list from the response. Errors from the converter are filtered by type.
 */
package com.calmedor.live.modules.gift.dialog

import app.room.model.RedPacketInfo
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Runs a POST request and converts its response to a nullable list of RedPacketInfo.
class PostListRequest2(internal val path: String, internal val tag: Any?, internal val block: (BodyRequest.() -> Unit)?) : suspend (CoroutineScope) -> List<RedPacketInfo>? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<RedPacketInfo>? {
        // Throws CancellationException right away if the scope was cancelled before the request
        // starts.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Extra parameters from the caller are added here, before the interceptor runs.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // The list type is described by RedPacketInfo as the element argument and List as the raw
        // class, matching the List of RedPacketInfo converted below.
        val response = executeCall(
            request,
            buildNullableKTypeRequest(RedPacketInfo::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
        )
        try {
            // A null result from the converter is returned as null, not as an empty list.
            return response.request.converter()
                .onConvert<List<RedPacketInfo>?>(typeOf<List<RedPacketInfo>?>().javaType, response) as List<RedPacketInfo>?
        } catch (e: CancellationException) {
            // CancellationException and NetException leave unchanged; any other converter error is
            // wrapped with the response in a ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
