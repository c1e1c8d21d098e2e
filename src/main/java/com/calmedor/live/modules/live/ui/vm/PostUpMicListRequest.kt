/*
 * Executes a POST and converts the response into a nullable RoomConnectionModel;
 * FetchApplyLinkCount uses it to read the up-mic apply list. The request gets its path, POST
 * method, and group and tag from the coroutine context. The caller's block runs before the global
 * interceptor, then the call is executed and the converter parses the response.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import app.room.model.RoomConnectionModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public class PostUpMicListRequest(
    public  val path: String,
     val tag: kotlin.Any?,
     val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    public suspend fun execute(coroutine: CoroutineScope): RoomConnectionModel? {
        // If the scope was cancelled, ensureActive throws CancellationException here and the
        // request is never built.
        val request = BodyRequest().also { coroutine.ensureActive() }
        request.path = path
        request.method = Method.POST
        coroutine.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        // Applied after the caller's block, so the global interceptor can inspect or replace
        // parameters such as room_id.
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(RoomConnectionModel::class.java, request.okHttpRequest, request)
        val response: Response = executeCall(request, call)
        val converted = try {
            response.request.converter()
                .onConvert(typeOf<RoomConnectionModel?>().javaType, response) as RoomConnectionModel?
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
