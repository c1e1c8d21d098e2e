package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import app.chat.model2.PopularRoomModel
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import net.NetConfig
import java.util.concurrent.CancellationException

/**
 * POSTs to path and converts the body to List<PopularRoomModel>?. block may override path and
 * method because it runs after them.
 */
public suspend fun CoroutineScope.PostItemListRequest(path: String, tag: Any? = null,
            block: (RequestBuilder.() -> Unit)? = null):
        List<PopularRoomModel>? {
    val request = D_2.WYmAJ(this)
    request.path = path
    request.method = HttpMethod.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // The interceptor sees the request after block has changed it. The OkHttp request is taken
    // only after that.
    NetConfig.requestInterceptor?.interceptor(request)
    val brequest = request.okHttpRequest
    val onwRequest = buildNullableKTypeRequest<PopularRoomModel, List<PopularRoomModel>?>(brequest, request)
    val response = executeCall<List<PopularRoomModel>?>(request, onwRequest)
    try {
        // typeOf keeps PopularRoomModel as the list element type for the converter.
        val typetype: KType = typeOf<List<PopularRoomModel>?>()
        return (ResponseConverters.converter(response.request).onConvert(typetype.javaType, response))
                as List<PopularRoomModel>?
    } catch (e: CancellationException){
        throw e
    } catch ( e: NetException){
        throw e
    } catch(e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
