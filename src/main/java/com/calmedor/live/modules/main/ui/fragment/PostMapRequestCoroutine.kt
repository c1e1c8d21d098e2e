/*
 * A fresh BodyRequest gets its path and POST method, is tagged with the context's group and tag,
 * and is shaped by the caller's block and then by NetConfig's interceptor. After execution, the
 * converter bound to the response's request decodes the body into a string-keyed map. Cancellation
 * and NetException propagate untouched. Other converter errors are wrapped with the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.UserDressModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response to a nullable map of [UserDressModel] by key. */
class PostMapRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): Map<String, UserDressModel>? {
        // ensureActive throws CancellationException before the request is built if the scope has
        // already been cancelled.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            path = this@PostMapRequestCoroutine.path
            method = Method.POST
        }.also {
            scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, it, tag)
            block?.invoke(it)
            NetConfig.requestInterceptor?.interceptor(it)
        }
        // Attaches the expected nullable map type to the OkHttp request before buildRequest
        // produces the request that is executed.
        request.okHttpRequest.setKType(typeOf<Map<String, UserDressModel>?>())
        val response = executeCall(request, request.buildRequest())
        try {
            return response.request.converter().onConvert(typeOf<Map<String, UserDressModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
