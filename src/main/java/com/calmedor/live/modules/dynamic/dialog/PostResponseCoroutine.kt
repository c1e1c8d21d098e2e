package com.calmedor.live.modules.dynamic.dialog

import HM.SJCDdv
import HM.a8ir6r4
import HM.converter
import app.compat.CompatHelper
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POSTs to path and converts the body to a nullable CompatHelper.
 */
@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postResponseCoroutine(path: String, tag: Any? = null, noinline block: (a8ir6r4.() -> Unit)? = null): CompatHelper? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = SJCDdv.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Caller settings apply after path, method and tag; the shared interceptor then sees the
    // finished request.
    block?.invoke(request)
    val parser = zi.requestInterceptor
    parser?.interceptor(request)
    val call = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    // Coroutine cancellation and network errors propagate unchanged, and everything else thrown
    // while converting is wrapped in ConvertException with the call.
    return try {
        call.request.converter().onConvert(typeOf<CompatHelper?>().javaType, call) as CompatHelper?
    } catch (e: java.util.concurrent.CancellationException){
        throw e
    }catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
