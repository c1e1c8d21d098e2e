package com.calmedor.live.modules.room.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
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

internal class PostRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?,
) : suspend (CoroutineScope) -> ReportTypeResponse? {
    /**
     * The opt-in is required for typeOf().javaType, which passes the nullable response type to the
     * converter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(receiver: CoroutineScope): ReportTypeResponse? {
        val coroutineScope = D_2.WYmAJ(receiver)
        coroutineScope.path = path
        coroutineScope.method =  HttpMethod.POST
        setGroupAndTag(receiver.coroutineContext, CoroutineExceptionHandler.Key, coroutineScope, tag)
        // Caller parameters are applied before the global interceptor, so the interceptor sees the
        // complete request.
        block?.invoke(coroutineScope)

        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(coroutineScope)

        val result = coroutineScope.executeCall(buildNullableRequest(ReportTypeResponse::class.java, coroutineScope.okHttpRequest, coroutineScope))

        // Cancellation and NetException pass through unchanged, so callers can still tell them
        // apart. Any other converter failure is wrapped in a ConvertException that carries the
        // response.
        return try {
            ResponseConverters.converter(result.request)
                .onConvert(typeOf<ReportTypeResponse?>().javaType, result) as ReportTypeResponse?
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: NetException) {
            throw exception
        } catch (exception: Throwable) {
            throw ConvertException(result, "An unexpected error occurred in the converter", exception)
        }
    }

}
