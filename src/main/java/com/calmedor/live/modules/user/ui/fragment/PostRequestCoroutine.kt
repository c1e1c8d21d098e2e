package com.calmedor.live.modules.user.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.model.GroupInfoModel as GroupInfo

/**
 * Sends a POST to path and converts the body to a nullable list of GroupInfo, so callers must
 * handle null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): List<GroupInfo>? {
    val request = D_2.WYmAJ(this)
        .also {
            it.path = path
            it.method = HttpMethod.POST
            setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
        }
    // The caller's block runs before the global interceptor, so the interceptor sees the finished
    // request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = executeCall(
        request,
        buildNullableKTypeRequest(
            GroupInfo::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )

    try {
        return ResponseConverters.converter(response.request).onConvert(
            typeOf<List<GroupInfo>?>().javaType,
            response
        ) as List<GroupInfo>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
