/*
 * Sends one POST request and converts its response into a nullable DailyStarModel. execute fills a
 * BodyRequest with the path, method, group and tag. It then runs the caller's block and the global
 * request interceptor, in that order, executes the call and hands the response to the request's
 * converter.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.DailyStarModel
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

public class PostDailyStarRequest(
    public  val path: String,
     val tag: kotlin.Any?,
     val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    public suspend fun execute(coroutine: CoroutineScope): DailyStarModel? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built for a dead coroutine.
        val request = BodyRequest().also { coroutine.ensureActive() }
        request.path = path
        request.method = Method.POST
        coroutine.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        // Runs after block, so the global interceptor sees, and can override, the parameters the
        // caller added.
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(DailyStarModel::class.java, request.okHttpRequest, request)
        val response: Response = executeCall(request, call)
        val converted = try {
            response.request.converter()
                .onConvert(typeOf<DailyStarModel?>().javaType, response) as DailyStarModel?
        } catch (e: CancellationException) {
            throw e
        } catch (net: NetException) {
            throw net
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        return converted
    }
}
