/*
 * Builds and runs a POST request for a ReportTypeResponse inside a coroutine. It sets the path,
 * method, group and tag on a BodyRequest and lets the caller's block adjust it. It then applies
 * the global request interceptor, executes the call and converts the response. Converter errors
 * other than cancellation and NetException are wrapped in a ConvertException that carries the
 * response.
 */
package com.calmedor.live.modules.room.dialog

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
import model.ReportTypeResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

internal class PostRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> ReportTypeResponse? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(receiver: CoroutineScope): ReportTypeResponse? {
        // Checks that the scope is still active before any work is done, so a cancelled scope
        // throws here before a request is built.
        val coroutineScope = BodyRequest().also { receiver.ensureActive() }
        coroutineScope.path = path
        coroutineScope.method =  Method.POST
        setGroupAndTag(receiver.coroutineContext, CoroutineExceptionHandler.Key, coroutineScope, tag)
        // The caller's block runs after path and method are set, so it can add parameters or
        // reassign those fields. A null block leaves the request as configured.
        block?.invoke(coroutineScope)

        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(coroutineScope)

        val result = coroutineScope.executeCall(buildNullableRequest(ReportTypeResponse::class.java, coroutineScope.okHttpRequest, coroutineScope))

        return try {
            result.request.converter()
                .onConvert(typeOf<ReportTypeResponse?>().javaType, result) as ReportTypeResponse?
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: NetException) {
            throw exception
        } catch (exception: Throwable) {
            // Cancellation and network exceptions are rethrown unchanged. Anything else thrown by
            // the converter becomes a ConvertException tied to the response.
            throw ConvertException(result, "An unexpected error occurred in the converter", exception)
        }
    }

}
