/*
 * Sends a POST to a fixed path inside a coroutine and converts the response body to RankTabModels,
 * or null. Invoking it builds a BodyRequest, then applies the group and tag, the caller's block
 * and the global request interceptor in that order, so the interceptor sees the caller's changes.
 * It then executes the call and converts the response, passing some failures through and wrapping
 * the rest.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import rank.RankTabModels
import kotlinx.coroutines.ensureActive

class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): RankTabModels? {
        // ensureActive throws right away if the scope is already cancelled, before any request is
        // built.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response: Response = executeCall(
            request,
            buildNullableRequest(RankTabModels::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException failures propagate unchanged; any other converter failure
        // is wrapped in a ConvertException that carries the response.
        try {
            return response.request.converter()
                .onConvert<RankTabModels>(typeOf<RankTabModels?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
