/*
 * Builds a POST body request to path and lets the caller's block and then the global interceptor
 * adjust it. It then executes the request and converts the body into a nullable List of
 * VodUploadFileModel. Cancellation of the scope is checked before anything is built.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import app.compat.VodUploadFileModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostFileListLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> List<VodUploadFileModel>? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<VodUploadFileModel>? {
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // okHttpRequest is read only after the block and the interceptor have run.
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = executeCall(
            request,
            buildNullableKTypeRequest(VodUploadFileModel::class.java, companion, List::class.java, okHttpRequest, request),
        )
        try {
            // typeOf over the nullable list gives the converter the full parameterized type
            // List<VodUploadFileModel>, so the element type survives erasure; the converted result
            // may be null.
            return response.request.converter()
                .onConvert<List<VodUploadFileModel>>(typeOf<List<VodUploadFileModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
