package com.calmedor.live.modules.anchor.ui.fragment

import HM.converter
import com.chuckerteam.chucker.internal.support.WYmAJ
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.model.CommissionModel
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCommissionCollect(
    path: String,
    tag: Any? = null,
    block: (HM.a8ir6r4.() -> Unit)? = null
): CommissionModel {
    val request = WYmAJ(this)
    request.path = path
    request.method = HM.SJCDdv.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // parameters.
    block?.invoke(request)
    val requestInterceptor = zi.requestInterceptor
    // The interceptor is optional, but when set it must be an ApiRequestInterceptor or the cast
    // throws.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response: Response =
        executeCall(request, buildNonNullRequest(CommissionModel::class.java, request.okHttpRequest, request))
    try {
        return converter(response.request)
            .onConvert<Any>(typeOf<CommissionModel>().javaType, response) as CommissionModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
