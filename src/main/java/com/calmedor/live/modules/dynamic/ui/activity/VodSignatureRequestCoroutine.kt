/*
 * POSTs to a path and converts the reply into a VodSignatureModel that must not be null. execute
 * checks the scope, sets the path, the method, the group and the tag, and applies the optional
 * block and then the global interceptor. It runs the call through buildNonNullRequest and converts
 * the body with the request's converter.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.compat.VodSignatureModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
class VodSignatureRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    /**
     * The return type is not nullable, so a missing body never comes back as null; it ends in an
     * exception instead.
     */
    suspend fun execute(scope: CoroutineScope): VodSignatureModel {
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.setPath(path)
        requestBuilder.setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
        if (block != null) requestBuilder.block()
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)

        // buildNonNullRequest receives only the model class and the OkHttp request, because no
        // generic element type needs to be described.
        val response = executeCall(
            requestBuilder,
            buildNonNullRequest(VodSignatureModel::class.java, requestBuilder.okHttpRequest, requestBuilder)
        )
        return try {
            // A null from the converter throws NullPointerException inside the try, so the
            // Throwable branch below turns it into a ConvertException.
            response.request.converter()
                .onConvert(typeOf<VodSignatureModel>().javaType, response) as VodSignatureModel?
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type com.calmedor.live.common.model.VodSignatureModel"
                )
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine still stops normally.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            // Both conversion errors and the null-result case reach this branch and are wrapped
            // together with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }
}
