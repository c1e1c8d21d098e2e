/*
 * Posts to the given path and returns a VodSignatureModel that is declared non-null, from inside a
 * coroutine scope. It follows the same order as the nullable request helpers here: build, tag from
 * the scope's context, apply the caller's block, run the global interceptor, execute, convert.
 * Unlike them it builds the call with buildNonNullRequest and passes the non-null type to the
 * converter.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.compat.VodSignatureModel
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postUploadSignature(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): VodSignatureModel {
    val apiRequest = BodyRequest().also { this.ensureActive() }
    apiRequest.path = path
    apiRequest.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, apiRequest, tag)
    block?.let {
        apiRequest.it()
    }
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(apiRequest)
    val response = executeCall(
        apiRequest,
        buildNonNullRequest(VodSignatureModel::class.java, apiRequest.okHttpRequest, apiRequest)
    )
    // Cancellation and network errors pass through, any other converter failure is wrapped
    try {
        // A null result makes the cast throw, and since that exception is neither a cancellation
        // nor a NetException, the last branch wraps it in a ConvertException.
        return response.request.converter()
            .onConvert<VodSignatureModel>(typeOf<VodSignatureModel>().javaType, response) as VodSignatureModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
