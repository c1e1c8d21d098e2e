/*
 * Runs as a suspend function on a coroutine scope and returns the parsed ReportTypeResponse, or
 * null, for a POST to a fixed path. It builds a BodyRequest and takes group and tag from the
 * scope's context. It then applies the optional caller block and after that the global request
 * interceptor, executes the call, and runs the request's converter on the response. Cancellation
 * and NetException are rethrown unchanged; any other converter failure is wrapped in a
 * ConvertException that carries the executed call.
 */
package com.calmedor.live.modules.report.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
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

/**
 * 举报类型请求Task
 */
class PostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> ReportTypeResponse? {

    /** 请求数据 */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ReportTypeResponse? {
        // ensureActive throws if the scope is already cancelled, so a cancelled caller never
        // builds or sends a request.
        val request = BodyRequest().also { scope.ensureActive() }

        request.path = path
        request.method = Method.POST
        val coroutineContext = scope.coroutineContext
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller block runs before the global interceptor, so the interceptor sees whatever
        // the block set, such as the cache mode.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        requestInterceptor?.interceptor(request)

        val executeCall = executeCall(
            request,
            buildNullableRequest(ReportTypeResponse::class.java, request.okHttpRequest, request)
        )

        // The result is cast to the nullable type, so a converter that yields null gives null
        // instead of failing.
        try {
            return executeCall.request.converter()
                .onConvert(typeOf<ReportTypeResponse?>().javaType, executeCall) as ReportTypeResponse?
        } catch (e: CancellationException) {
            throw e
        } catch (ne: NetException) {
            throw ne
        } catch (e: Throwable) {
            throw ConvertException(executeCall, "An unexpected error occurred in the converter", e)
        }
    }
}
