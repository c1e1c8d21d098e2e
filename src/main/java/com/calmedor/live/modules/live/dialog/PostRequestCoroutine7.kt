package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.AppNetConfig
import http.HttpMethod
import http.RequestBuilder
import http.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import app.chat.model2.UserInfoModel

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine7(
    path: String,
    tag: Any?,
    block: (RequestBuilder.() -> Unit)?
): UserInfoModel? {
    val scope = this
    // The caller's block runs after the defaults and can override them, and the global interceptor
    // sees the final builder.
    val builder = D_2.WYmAJ(scope).apply {
        setPath(path)
        setMethod(HttpMethod.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        AppNetConfig.requestInterceptor?.interceptor(this)
    }
    val response: Response = executeCall(
        builder,
        buildNullableRequest(UserInfoModel::class.java, builder.okHttpRequest, builder)
    )
    // Cancellation and NetException are rethrown unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert(typeOf<UserInfoModel?>().javaType, response) as UserInfoModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
