package com.calmedor.live.modules.live.dialog

import HttpKit.BlockRequest
import HttpKit.HttpConverters
import HttpKit.HttpMethod
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import mainmodel.GameSwitchModel
import com.calmedor.live.modules.live.dialog.NetSettings

/**
 * Non-null result. If the converter returns null, the cast throws, and that error is caught below
 * and rethrown as ConvertException.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.gameSwitchRequest(
    path: String,
    tag: Any? = null,
    block: (BlockRequest.() -> Unit)?
): GameSwitchModel {
    val request = D_2.WYmAJ(this)
    request.path = path
    request.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetSettings.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNonNullRequest(GameSwitchModel::class.java, request.okHttpRequest, request))
    try {
        // typeOf keeps the declared type for the converter. The cast then enforces non-null.
        return HttpConverters.converter(response.request)
            .onConvert(typeOf<GameSwitchModel>().javaType, response) as GameSwitchModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
