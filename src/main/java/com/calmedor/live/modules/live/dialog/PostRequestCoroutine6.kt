package com.calmedor.live.modules.live.dialog

import HttpKit.CallbackResult
import HttpKit.HttpMethod
import HttpKit.converter
import NetSettings.AppNetConfig
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomConnectionModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POSTs to path and converts the body to RoomConnectionModel, which may be null.
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("RemoveRedundantQualifierName")
suspend inline fun CoroutineScope.PostRequestCoroutine6(
    path: String?,
    tag: Any?,
    noinline setting: (CallbackResult.() -> Unit)?,
): RoomConnectionModel? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.setMethod(HttpMethod.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // setting runs after path, method and tag are set, so it can override them.
    if (setting != null) request.setting()

    // The Request Interceptor
    AppNetConfig.requestInterceptor?.interceptor(request)

    // The Request
    val okResponse = executeCall(
        request,
        buildNullableRequest(RoomConnectionModel::class.java, request.okHttpRequest, request)
    )

    // Only conversion is guarded here; failures from executeCall propagate unchanged.
    try {
        // The Response Converter
        @Suppress("UNCHECKED_CAST")
        val body: RoomConnectionModel? =
            okResponse.request.converter().onConvert(typeOf<RoomConnectionModel?>().javaType, okResponse)
                    as RoomConnectionModel?

        return body
    } catch (e: CancellationException) {
        // Rethrown as is, so coroutine cancellation is not reported as a converter failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in ConvertException, together with the response.
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
