/*
 * Sends a POST to the given path and converts the reply into a nullable CompatHelper. invoke
 * builds the request, tags it from the scope and lets the caller's block add parameters. It then
 * runs the global interceptor, executes the call and converts the response.
 */
package com.calmedor.live.modules.guild.ui.fragment

import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestAction(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // Throws cancellation if the scope is no longer active, before any request work is done.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Runs after the block, so the interceptor sees the caller's parameters; a null
        // interceptor is skipped.
        NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }
        val response: Response = executeCall(
            request,
            buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        )
        return try {
            response.request.converter()
                .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
