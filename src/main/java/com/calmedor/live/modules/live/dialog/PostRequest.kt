package com.calmedor.live.modules.live.dialog

import HttpKit.BlockRequest
import HttpKit.HttpConverters
import HttpKit.HttpMethod
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.calmedor.live.modules.live.dialog.NetSettings
import resultmodel.PostResultModel

/**
 * Shared POST pattern, the same as gameSwitchRequest and postChatSetting. The caller's block runs
 * before the global interceptor, so the interceptor sees the path, tag and the caller's settings.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BlockRequest.() -> Unit)?
): PostResultModel? {
    val request = D_2.WYmAJ(this)
    request.path = path
    request.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetSettings.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(PostResultModel::class.java, request.okHttpRequest, request))
    try {
        // The result may be null because the converter's output is cast to a nullable type.
        return HttpConverters.converter(response.request)
            .onConvert(typeOf<PostResultModel?>().javaType, response) as PostResultModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
