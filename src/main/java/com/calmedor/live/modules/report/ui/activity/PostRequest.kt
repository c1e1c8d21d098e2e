package com.calmedor.live.modules.report.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ReportTypeResponse
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 举报类型请求Task
 */
class PostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((RequestBuilder) -> Unit)?
) : suspend CoroutineScope.() -> ReportTypeResponse? {

    /** 请求数据 */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ReportTypeResponse? {
        val request = com.chuckerteam.chucker.internal.support.D_2.WYmAJ(scope)

        request.path = path
        request.method = HttpMethod.POST
        val coroutineContext = scope.coroutineContext
        // Tag and group are set before the caller's block, so that block can still change them.
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // The global interceptor runs last and sees the request after the caller's block has
        // changed it.
        requestInterceptor?.interceptor(request)

        val executeCall = executeCall(
            request,
            buildNullableRequest(ReportTypeResponse::class.java, request.okHttpRequest, request)
        )

        try {
            // The result type is nullable, so a null body comes back as null rather than as an
            // error.
            return ResponseConverters.converter(executeCall.request)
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
