package com.calmedor.live.modules.live.ui.vm

import com.chuckerteam.chucker.internal.support.RequestFactory
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.live.parcel.RocketConfigModel
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public class PostRocketConfigRequest(
    public  val path: String,
     val tag: kotlin.Any?,
     val block: ((RequestBuilder) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    public suspend fun execute(coroutine: CoroutineScope): RocketConfigModel? {
        val request = RequestFactory.createRequest(coroutine)
        request.path = path
        request.method = HttpMethod.POST
        coroutine.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees the path,
        // method and any params the block added.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(RocketConfigModel::class.java, request.okHttpRequest, request)
        val response: Response = executeCall(request, call)
        val converted = try {
            ResponseConverters.converter(response.request())
                .onConvert(typeOf<RocketConfigModel?>().javaType, response) as RocketConfigModel?
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the Throwable branch, so it is never wrapped as a
            // conversion error.
            throw e
        } catch (net: NetException) {
            throw net
        } catch (e: Throwable) {
            // Any other converter failure becomes a ConvertException carrying the response;
            // NetException passes through unchanged above.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        return converted
    }
}
